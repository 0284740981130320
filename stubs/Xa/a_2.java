// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt under the R8 name Xa.a_2: the COROUTINE_SUSPENDED marker.
package Xa;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
