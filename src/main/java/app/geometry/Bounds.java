/*
 * Mutable rectangle of four int edges, stored as given with no check that left ≤ right or top ≤
 * bottom.
 */
package app.geometry;

public final class Bounds {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Bounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
