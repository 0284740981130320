/*
 * Carries the resume state for PulseAnimator.emit: l stores the incoming value in result, sets the
 * sign bit of label by ORing in Integer.MIN_VALUE, then calls owner.emit(0, this) again with this
 * same object.
 */
package app.billing;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation
        extends Ya.c_2 {
    public PulseAnimator target;
    public Object result;
    public int label;
    public final PulseAnimator owner;

    public AwaitContinuation(PulseAnimator pulseAnimator, Continuation continuation) {
        super(continuation);
        this.owner = pulseAnimator;
    }

    @Override
    public final Object l(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(0, this);
    }
}
