// Stand-in for kotlin.ResultKt.throwOnFailure under the name a.ResultUtils (K).
package a;

import kotlin.ResultKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** throwOnFailure(result) */
    public static void K(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
