// Stand-in for the graphics functions merged under this name: a = RectangleShape,
// D(color) = Color.toArgb, F(blendMode) = BlendMode.toPorterDuffMode.
package graphics;

import android.graphics.PorterDuff;

public final class H_2 {
    public static final M_2 a = new M_2() { };

    public static int D(long color) {
        return i0.r_2.toArgb(color);
    }

    public static PorterDuff.Mode F(int blendMode) {
        return blendMode == 5 ? PorterDuff.Mode.SRC_IN : PorterDuff.Mode.SRC_OVER;
    }
}
