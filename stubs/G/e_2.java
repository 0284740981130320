// Stand-in for RoundedCornerShapeKt: a(dp) = RoundedCornerShape(dp); field a = CircleShape.
package G;

public final class e_2 {
    /** CircleShape (RoundedCornerShape(50%)); the corners are given in dp large enough to round any button. */
    public static final d_2 a = a(1000);

    public static d_2 a(int dp) {
        b_2 c = new b_2(dp);
        return new d_2(c, c, c, c);
    }

    public static d_2 a(float dp) {
        b_2 c = new b_2(dp);
        return new d_2(c, c, c, c);
    }
}
