/*
 * Passes Boolean.TRUE with the stored continuation to one shared call when b is invoked; both kind
 * values take the same path.
 */
package app.ads.helper;

import kotlin.Unit;

public final class ResumeWithResultTask implements eb.a_2 {
    /**
     * Stored, but it does not change the outcome, because case 0 and the default do the same
     * thing.
     */
    public final int kind;
    public final kotlin.coroutines.Continuation continuation;

    public ResumeWithResultTask(kotlin.coroutines.Continuation cancellableContinuation, int i) {
        this.kind = i;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                a.a_2.J(Boolean.TRUE, this.continuation);
                return Unit.INSTANCE;
            default:
                a.a_2.J(Boolean.TRUE, this.continuation);
                return Unit.INSTANCE;
        }
    }
}
