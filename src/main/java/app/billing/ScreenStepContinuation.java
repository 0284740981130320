/*
 * Saved frame for a suspended FlowCollectorAdapter.j call at a screen step; on resume it keeps the
 * result and calls j again with itself to continue from labelState.
 */
package app.billing;

import kotlin.coroutines.Continuation;

public final class ScreenStepContinuation extends Ya.c_2 {
    public Object result;
    public int labelState;
    public final FlowCollectorAdapter host;

    public ScreenStepContinuation(FlowCollectorAdapter h, Continuation completion) {
        super(completion);
        this.host = h;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.labelState |= Integer.MIN_VALUE;
        return host.j(null, this);
    }
}
