// Stand-in for an R8 string-concatenation outline under the written name util.PathUtils.
package util;

public final class PathUtils {
    private PathUtils() {
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
