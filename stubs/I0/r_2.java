// Stand-in for androidx.compose.ui.text.ParagraphStyle: a textAlign, b textDirection, c lineHeight,
// d textIndent, e platformStyle, f lineHeightStyle, g lineBreak, h hyphens, i textMotion.
package I0;

public final class r_2 {
    public final int a;
    public final int b;
    public final long c;
    public final S0.l_2 d;
    public final t_2 e;
    public final S0.e_2 f;
    public final int g;
    public final int h;
    public final S0.m_2 i;

    public r_2(int a, int b, long c, S0.l_2 d, t_2 e, S0.e_2 f, int g, int h, S0.m_2 i) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h; this.i = i;
    }
}
