/*
 * Continuation state for a suspend call on CheckedChangeListener. invokeSuspend stores the result
 * in value, sets the sign bit of state, and calls the receiver's resume with itself. By the Kotlin
 * state-machine convention, that bit marks re-entry after suspension.
 */
package viewcompat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import callbacks.Callbacks;

public final class SuspendContinuation extends ContinuationImpl {
    public Callbacks callback;
    public int state;
    public CheckedChangeListener target;
    public final CheckedChangeListener receiver;
    public Object value;

    public SuspendContinuation(CheckedChangeListener checkedChangeListener, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.receiver = checkedChangeListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.receiver.resume(this);
    }
}
