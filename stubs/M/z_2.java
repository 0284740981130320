// Stand-in for androidx.compose.material3.tokens.ShapeTokens: the corner sizes extraSmall (a) to
// extraLarge (e).
package M;

public final class z_2 {
    public static final G.d_2 a = G.e_2.a(4);
    public static final G.d_2 b = G.e_2.a(8);
    public static final G.d_2 c = G.e_2.a(12);
    public static final G.d_2 d = G.e_2.a(16);
    public static final G.d_2 e = G.e_2.a(28);

    private z_2() {
    }
}
