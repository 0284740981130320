/*
 * Holds the state of a suspended call to the owner's emit. On resume it stores the result, sets
 * the top bit of label, and calls emit again with itself as the continuation.
 */
package app.reader.ui2;

import app.billing.FlowCollectorAdapter;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToolbarStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollectorAdapter owner;

    public ToolbarStateContinuation(FlowCollectorAdapter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set top bit tells emit that this call is a resumption and not a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
