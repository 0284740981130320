// Stand-in for androidx.compose.ui.text.SpanStyleKt defaults: a = font size 14.sp, b = letter
// spacing 0.sp, c = background Transparent, d = foreground Black.
package I0;

public final class A_2 {
    public static final long a = (1L << 32) | (Float.floatToRawIntBits(14f) & 0xFFFFFFFFL);
    public static final long b = (1L << 32);
    public static final long c = 0L;
    public static final S0.j d = new S0.j(0xFF000000L << 32);
}
