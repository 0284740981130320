// Stand-in for RoundedCornerShapeKt: a(dp) = RoundedCornerShape(dp).
package G;

public final class e_2 {
    public static d_2 a(int dp) {
        b_2 c = new b_2(dp);
        return new d_2(c, c, c, c);
    }

    public static d_2 a(float dp) {
        b_2 c = new b_2(dp);
        return new d_2(c, c, c, c);
    }
}
