// Stand-in for kotlin.collections.CollectionsKt statics under the R8 name Ta.n_2 (argument orders as R8 left them).
package Ta;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    private n_2() {
    }

    /** sortedWith(iterable, comparator). */
    public static <T> List<T> X(Comparator<? super T> comparator, Iterable<? extends T> iterable) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** reversed(iterable). */
    public static <T> List<T> W(Iterable<? extends T> iterable) {
        return CollectionsKt.reversed(iterable);
    }

    /** toMutableList(collection): a new ArrayList. */
    public static ArrayList d0(Collection collection) {
        return new ArrayList(collection);
    }

    /** toMutableList(iterable). */
    public static List c0(Iterable iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    /** getOrNull(list, index). */
    public static Object O(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString$default: mask bits 1, 2, 4, 8, 16 take the defaults of separator, prefix, postfix, limit, truncated. */
    public static String R(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }
}
