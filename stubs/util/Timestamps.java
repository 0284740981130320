// Stand-in for an R8 string-concatenation outline under the written name util.Timestamps: like the other
// (number, text) outlines of this app (jm.g), the text argument comes first in the result.
package util;

public final class Timestamps {
    private Timestamps() {
    }

    public static String label(long time, String text) {
        return text + time;
    }
}
