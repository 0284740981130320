// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace: only sRGB is used here.
package j0;

public final class c_2 {
    public static final c_2 SRGB = new c_2();

    /** isSrgb */
    public boolean c() {
        return this == SRGB;
    }
}
