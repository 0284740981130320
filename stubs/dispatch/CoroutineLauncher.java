// Stand-in for kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException under the written
// name dispatch.CoroutineLauncher.handleException: hands on to the real one.
package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static void handleException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
