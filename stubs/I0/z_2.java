// Stand-in for androidx.compose.ui.text.SpanStyle: its fields as written (a foreground, b fontSize,
// c fontWeight, d fontStyle, e fontSynthesis, f fontFamily, g featureSettings, h letterSpacing,
// i baselineShift, j geometricTransform, k localeList, l background, m_3 decoration, n shadow, o drawStyle).
package I0;

public final class z_2 {
    public final S0.j a;
    public final long b;
    public final M0.l_2 c;
    public final M0.j d;
    public final M0.k_2 e;
    public final M0.s_2 f;
    public final String g;
    public final long h;
    public final S0.a_2 i;
    public final S0.k_2 j;
    public final O0.b_2 k;
    public final long l;
    public final S0.g_2 m_3;
    public final graphics.L_2 n;
    public final k0.c_2 o;
    /** The colour as an Android int when one was given, else null. */
    final Integer colorArgb;

    public z_2(S0.j a, long b, M0.l_2 c, M0.j d, M0.k_2 e, M0.s_2 f, String g, long h, S0.a_2 i, S0.k_2 j,
               O0.b_2 k, long l, S0.g_2 m, graphics.L_2 n, k0.c_2 o) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h;
        this.i = i; this.j = j; this.k = k; this.l = l; this.m_3 = m; this.n = n; this.o = o;
        this.colorArgb = a != null && a.color != 16L ? i0.r_2.toArgb(a.color) : null;
    }

    /** The defaults form: color first (16 = unspecified); defaults marks the arguments left out. */
    public z_2(long color, long fontSize, M0.l_2 fontWeight, M0.j fontStyle, M0.k_2 fontSynthesis, M0.s_2 fontFamily,
               String featureSettings, long letterSpacing, S0.a_2 baselineShift, S0.k_2 transform, O0.b_2 localeList,
               long background, S0.g_2 decoration, graphics.L_2 shadow, int defaults) {
        this(new S0.j((defaults & 1) != 0 ? 16L : color), (defaults & 2) != 0 ? 0L : fontSize, fontWeight, fontStyle,
                fontSynthesis, fontFamily, featureSettings, (defaults & 0x80) != 0 ? 0L : letterSpacing, baselineShift,
                transform, localeList, (defaults & 0x800) != 0 ? 16L : background, decoration, shadow, null);
    }
}
