// Stand-in for kotlin.text.StringsKt.replace under the written name app.strings.StringReplacer.
package app.strings;

import kotlin.text.StringsKt;

public final class StringReplacer {
    private StringReplacer() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
