// Stand-in for kotlin.collections.ArraysKt.filterNotNull under the written name Ta.ArrayUtils.i0.
package Ta;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static ArrayList i0(Object[] array) {
        return (ArrayList) ArraysKt.filterNotNullTo(array, new ArrayList());
    }
}
