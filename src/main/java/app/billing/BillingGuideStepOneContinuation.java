/*
 * Saved state for a suspended PulseCollector.playPulse call; resuming stores the result and calls
 * playPulse again with this frame so it resumes at its saved label.
 */
package app.billing;

import kotlin.coroutines.Continuation;

public final class BillingGuideStepOneContinuation extends Ya.c_2 {
	public Object result;
	public int labelState;
	public final PulseCollector host;
	public PulseCollector owner;

	public BillingGuideStepOneContinuation(PulseCollector h, Continuation completion) {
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
