/*
 * Style values where color and visibility are fixed at construction, while the two ints and the
 * scale stay mutable.
 */
package app.style;

public final class ViewStyle {
    public final int color;
    public int intData1;
    public int intData2;
    public float scale;
    public final boolean visible;

    public ViewStyle(int intData1, int intData2, float scale, int color, boolean visible) {
        this.intData1 = intData1;
        this.intData2 = intData2;
        this.scale = scale;
        this.color = color;
        this.visible = visible;
    }
}
