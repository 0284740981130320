// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) under the R8 name Ta.o_2.
package Ta;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    public static List D(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
