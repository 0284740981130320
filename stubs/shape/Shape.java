// Stand-in for the office engine's shape (shape.Shape): its kind (1 a plain shape with an id, 6 a
// group) and its release.
package shape;

public interface Shape {
    int getType();

    void dispose();
}
