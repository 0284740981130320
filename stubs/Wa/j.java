// Stand-in for kotlin.coroutines.SafeContinuation under the R8 name Wa.j: wraps the real SafeContinuation; a is
// getOrThrow.
package Wa;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;

public final class j<T> implements Continuation<T> {
    private final SafeContinuation<T> safe;

    public j(Continuation<? super T> delegate) {
        this.safe = new SafeContinuation<>(delegate);
    }

    @Override
    public CoroutineContext getContext() {
        return safe.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        safe.resumeWith(result);
    }

    /** getOrThrow */
    public Object a() {
        return safe.getOrThrow();
    }
}
