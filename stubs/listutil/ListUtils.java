// Stand-in for kotlin.collections.CollectionsKt.firstOrNull(List) under the written name listutil.ListUtils.
package listutil;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
