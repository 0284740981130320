// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace: only sRGB is used here.
package j0;

public final class c_2 {
    public static final c_2 SRGB = new c_2();

    /** id (0 for sRGB) */
    public final int c = 0;

    /** isSrgb */
    public boolean c() {
        return this == SRGB;
    }
}
