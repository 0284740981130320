// Stand-in for R8 string-concatenation outlines under the written name utils.PathUtils.
package utils;

public final class PathUtils {
    private PathUtils() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
