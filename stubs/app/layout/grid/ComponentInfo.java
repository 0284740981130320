// Stand-in for the office engine's cell component information (app.layout.grid.ComponentInfo);
// only its type is used (ComponentPair.secondary).
package app.layout.grid;

public class ComponentInfo {
}
