// Stand-in for kotlin.collections.ArraysKt.asList under the written name app.util.ArrayUtils2.
package app.util;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayUtils2 {
    private ArrayUtils2() {
    }

    public static List asList(int[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
