// Stand-in for kotlin.text.StringsKt statics under the R8 name nb.d_2: contains (O), indexOf$default (U), trim (m0).
package nb;

import kotlin.text.StringsKt;

public final class d_2 {
    private d_2() {
    }

    public static boolean O(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf$default: mask bit 2 takes startIndex 0, bit 4 takes ignoreCase false. */
    public static int U(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static CharSequence m0(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
