// Stand-in for kotlin.collections.CollectionsKt.firstOrNull(List) under the written name collections.Unsafe.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Unsafe {
    private Unsafe() {
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
