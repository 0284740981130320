// Stand-in for the office engine's base shape (shape.AbstractShape): a shape with an id.
package shape;

public abstract class AbstractShape implements Shape {
    public int id;
}
