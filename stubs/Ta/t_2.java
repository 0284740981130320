// Stand-in for kotlin.collections.CollectionsKt.removeFirstOrNull(list) under the R8 name Ta.t_2.
package Ta;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class t_2 {
    private t_2() {
    }

    public static Object J(List list) {
        return CollectionsKt.removeFirstOrNull(list);
    }
}
