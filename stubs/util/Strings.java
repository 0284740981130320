// Stand-in for an R8 string-concatenation outline under the written name util.Strings.
package util;

public final class Strings {
    private Strings() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
