package app.billing;

import kotlin.coroutines.Continuation;

/**
 * Second saved frame for PulseCollector.playPulse; like the step-one frame, resuming keeps the
 * result and re-enters playPulse with itself so it continues from labelState.
 */
public final class BillingGuideStepTwoContinuation extends Ya.c_2 {
    public PulseCollector owner;
    public Object result;
    public int labelState;
    public final PulseCollector host;

    public BillingGuideStepTwoContinuation(PulseCollector h, Continuation completion) {
        super(completion);
        this.host = h;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.labelState |= Integer.MIN_VALUE;
        return host.playPulse(0, this);
    }
}
