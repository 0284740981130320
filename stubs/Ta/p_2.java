// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10) under the R8 name Ta.p_2.
package Ta;

import java.util.Collection;

public final class p_2 {
    private p_2() {
    }

    public static int G(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
