// Stand-in for kotlin.collections.EmptyList.INSTANCE under the R8 name Ta.w_2.b.
package Ta;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class w_2 {
    public static final List b = CollectionsKt.emptyList();

    private w_2() {
    }
}
