// Stand-in for kotlin.collections.CollectionsKt.last(List) under the written name app.collections.ListUtils.
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }
}
