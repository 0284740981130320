// Stand-in for kotlin.LazyKt under the name app.common.LazyProvider: create(initializer) hands on to kotlin.LazyKt.lazy.
package app.common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyProvider {
    private LazyProvider() {
    }

    public static <T> Lazy<T> create(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
