// Stand-in for kotlin.text.StringsKt statics under the R8 name nb.k_2: endsWith (I), equals (J), replace (L).
package nb;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    public static boolean I(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean J(String text, String other) {
        return StringsKt.equals(text, other, false);
    }

    public static String L(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
