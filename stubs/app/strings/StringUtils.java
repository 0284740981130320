// Stand-in for kotlin.text.StringsKt statics under the written name app.strings.StringUtils:
// lastIndexOf$default (mask first), split(delimiters), removeSuffix.
package app.strings;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** lastIndexOf$default with startIndex and ignoreCase defaulted (mask 6): search from the end, case-sensitive. */
    public static int lastIndexOf(int mask, CharSequence text, String string) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }
}
