// Stand-in for the kotlin.ResultKt helpers under the name outcome.ResultUtils: throwOnFailure hands on to the real stdlib.
package outcome;

import kotlin.ResultKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the failure that a Result value holds; does nothing for a success. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
