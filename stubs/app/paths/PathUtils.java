// Stand-in for R8 StringBuilder outlines under the written name app.paths.PathUtils.
package app.paths;

public final class PathUtils {
    private PathUtils() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder appendBoth(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
