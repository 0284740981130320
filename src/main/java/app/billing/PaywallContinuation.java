/*
 * Saved frame for a suspended FlowCollectorAdapter.j call on the paywall path; resuming records
 * the result and re-enters j with this frame so it picks up at labelState.
 */
package app.billing;

import kotlin.coroutines.Continuation;

public final class PaywallContinuation extends Ya.c_2 {
    public Object result;
    public int labelState;
    public final FlowCollectorAdapter host;

    public PaywallContinuation(FlowCollectorAdapter h, Continuation completion) {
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
