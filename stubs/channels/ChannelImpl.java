// Stand-in for kotlinx.coroutines.android.HandlerContext as written in R8's merged "resume after delay" runnable:
// a CoroutineDispatcher whose resume(cont, value) is CancellableContinuation.resumeUndispatched(this, value).
package channels;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ChannelImpl extends CoroutineDispatcher implements Channel {
    public final void resume(Continuation continuation, Object value) {
        ((CancellableContinuation) continuation).resumeUndispatched(this, value);
    }
}
