// Stand-in for kotlin.text.StringsKt statics under the written name strings.StringUtils: trim and
// lastIndexOf$default (R8 put the mask first).
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /** lastIndexOf$default with startIndex and ignoreCase defaulted (mask 6): search from the end, case-sensitive. */
    public static int lastIndexOf(int mask, CharSequence text, String string) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }
}
