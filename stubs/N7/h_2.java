// Stand-in for the R8 outline class N7.h_2: string concatenations.
package N7;

public final class h_2 {
    private h_2() {
    }

    public static StringBuilder p(String start) {
        return new StringBuilder(start);
    }

    public static String v(String a, String b, String c) {
        return a + b + c;
    }

    public static String l(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
