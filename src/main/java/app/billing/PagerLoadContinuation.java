/*
 * Saved frame for a suspended IntroAnimator.playSequence call; on resume it stores the result and
 * calls playSequence again with itself so the sequence continues where it paused.
 */
package app.billing;

import kotlin.coroutines.Continuation;

public final class PagerLoadContinuation extends Ya.c_2 {
    public IntroAnimator owner;
    public Object result;
    public int labelState;
    public final IntroAnimator host;

    public PagerLoadContinuation(IntroAnimator h, Continuation completion) {
        super(completion);
        this.host = h;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.labelState |= Integer.MIN_VALUE;
        return host.playSequence(0, this);
    }
}
