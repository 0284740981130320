// Stand-in for the R8 outline class t8.a_2: q = int equality, d = Offset(x, y) packed into a long.
package t8;

public final class a_2 {
    private a_2() {
    }

    public static boolean q(int a, int b) {
        return a == b;
    }

    public static long d(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
