/*
 * Mutable region record with bounds, a short kind and two offsets. clone builds a copy with its
 * own Rect and carries over only the offset that matches the kind.
 */
package app.layout.model;

import android.graphics.Rect;

public final class RegionState {
   public int leftOffset;
   public Rect bounds;
   public short kind = 0;
   public int topOffset;

   public RegionState() {
   }

   public RegionState(int ignored) {
   }

   @Override
   public final RegionState clone() {
      // A new Rect is built so the copy never shares its bounds object with the original.
      Rect bounds = new Rect(this.bounds);
      short kind = this.kind;
      int leftOffset = this.leftOffset;
      int topOffset = this.topOffset;
      RegionState copy = new RegionState(0);
      copy.kind = kind;
      copy.bounds = bounds;
      // Only the offset that belongs to the kind is copied
      if (kind == 1) {
         // For kind 0 or any other value neither offset is copied, so both stay 0 in the copy.
         copy.leftOffset = leftOffset;
      } else if (kind == 2) {
         copy.topOffset = topOffset;
      }
      return copy;
   }
}
