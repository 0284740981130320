// Stand-in for kotlin.collections.CollectionsKt.toMutableList / toList under the written name collections.CollectionUtils.
package collections;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static ArrayList toMutableList(Iterable iterable) {
        ArrayList copy = new ArrayList();
        for (Object element : iterable) {
            copy.add(element);
        }
        return copy;
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
