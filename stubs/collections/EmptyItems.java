// Stand-in for kotlin.collections.EmptyList.INSTANCE under the written name collections.EmptyItems.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
