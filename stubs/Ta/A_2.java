// Stand-in for kotlin.collections.MapsKt.mapOf(vararg pairs) under the R8 name Ta.A_2 (keeps insertion order).
package Ta;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class A_2 {
    private A_2() {
    }

    public static Map C(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
