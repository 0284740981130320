// Stand-in for androidx.compose.ui.graphics.Color (value class over a packed long): sRGB colours
// keep ARGB in the top 32 bits (colour space id 0 in the low 6 bits).
package i0;

public final class r_2 {
    /** White */
    public static final long c = 0xFFFFFFFFL << 32;
    /** Transparent */
    public static final long f = 0L;

    public final long value;

    public r_2(long value) {
        this.value = value;
    }

    private static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** compositeOver is not needed here: a(color, space) = convert (sRGB only). */
    public static long a(long color, j0.c_2 space) {
        return color;
    }

    /** copy(alpha) */
    public static long b(long color, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((long) ((argb(color) & 0x00FFFFFF) | (a << 24)) & 0xFFFFFFFFL) << 32;
    }

    /** equals */
    public static boolean c(long first, long second) {
        return first == second;
    }

    /** alpha */
    public static float d(long color) {
        return ((argb(color) >>> 24) & 0xFF) / 255f;
    }

    /** blue */
    public static float e(long color) {
        return (argb(color) & 0xFF) / 255f;
    }

    /** colorSpace */
    public static j0.c_2 f(long color) {
        return j0.c_2.SRGB;
    }

    /** green */
    public static float g(long color) {
        return ((argb(color) >>> 8) & 0xFF) / 255f;
    }

    /** red */
    public static float h(long color) {
        return ((argb(color) >>> 16) & 0xFF) / 255f;
    }

    /** The Android colour int. */
    public static int toArgb(long color) {
        return argb(color);
    }
}
