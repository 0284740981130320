// Stand-in for kotlin.coroutines.EmptyCoroutineContext.INSTANCE under the written name context.LogTags.tag:
// the context a failed dispatched task is reported with.
package context;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LogTags {
    public static final CoroutineContext tag = EmptyCoroutineContext.INSTANCE;

    private LogTags() {
    }
}
