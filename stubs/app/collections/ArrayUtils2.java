// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) under the written name app.collections.ArrayUtils2.
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ArrayUtils2 {
    private ArrayUtils2() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
