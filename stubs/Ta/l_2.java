// Stand-in for kotlin.collections.ArraysKt statics under the R8 name Ta.l_2: filterNotNull (i0), indexOf (k0, swapped).
package Ta;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;

public final class l_2 {
    private l_2() {
    }

    public static ArrayList i0(Object[] array) {
        return (ArrayList) ArraysKt.filterNotNullTo(array, new ArrayList());
    }

    public static int k0(Object element, Object[] array) {
        return ArraysKt.indexOf(array, element);
    }
}
