/*
 * Continuation that resumes a suspended emit on the owning adapter. It saves the result, makes
 * label negative by setting its top bit, and re-enters owner.emit with itself so the call
 * continues.
 */
package app.startup;

import app.billing.FlowCollectorAdapter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlowCollectJob2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollectorAdapter owner;

    public FlowCollectJob2(FlowCollectorAdapter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
