// Stand-in for kotlin.LazyKt under the name support.LazyFactory: lazy(initializer) hands on to kotlin.LazyKt.lazy.
package support;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
