// Stand-in for kotlin.LazyKt under the name util.LazyUtils: lazy(initializer) hands on to kotlin.LazyKt.lazy.
package util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyUtils {
    private LazyUtils() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
