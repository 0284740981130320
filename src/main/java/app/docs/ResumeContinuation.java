/*
 * Continuation state for the suspending DocumentHelper.iconResourceFor: on resume it stores the
 * result, sets the sign bit of labelBits, and re-enters that method with itself.
 */
package app.docs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return DocumentHelper.iconResourceFor(null, this);
    }

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }
}
