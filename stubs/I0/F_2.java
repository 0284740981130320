// Stand-in for androidx.compose.ui.text.TextStyle: a = span style, b = paragraph style,
// c = platform style; d = the default style.
package I0;

public final class F_2 {
    public static final F_2 d = new F_2(
            new z_2(S0.i_2.a, 0L, null, null, null, null, null, 0L, null, null, null, 16L, null, null, null),
            new r_2(Integer.MIN_VALUE, Integer.MIN_VALUE, 0L, null, null, null, 0, Integer.MIN_VALUE, null), null);

    public final z_2 a;
    public final r_2 b;
    public final u_2 c;

    public F_2(z_2 a, r_2 b, u_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
