/*
 * Plain mutable holder that pairs a Bounds value with a ComponentInfo record.
 */
package app.layout.model;

import app.geometry.Bounds;

import app.layout.grid.ComponentInfo;

public final class ComponentPair {
   public Bounds primary;
   public ComponentInfo secondary;
}
