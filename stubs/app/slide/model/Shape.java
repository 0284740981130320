// Stand-in for the office engine's slide shape base type (app.slide.model.Shape; HSLF's shape):
// what a sheet's shapes and a shape's parent are typed as.
package app.slide.model;

public abstract class Shape {
}
