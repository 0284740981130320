// Stand-in for kotlin.collections.CollectionsKt statics under the written name collections.ListUtils:
// copyList = toMutableList, toList, getOrNull (index first, as R8 left it).
package collections;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static ArrayList copyList(Iterable iterable) {
        ArrayList copy = new ArrayList();
        for (Object element : iterable) {
            copy.add(element);
        }
        return copy;
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
