/*
 * Saved frame for a suspended ContinuationTask.j call; resuming stores the incoming result and
 * re-enters j with this frame so it resumes at its saved label.
 */
package app.billing;

import kotlin.coroutines.Continuation;

public final class ScreenNextContinuation extends Ya.c_2 {
    public Object result;
    public int labelState;
    public final ContinuationTask host;

    public ScreenNextContinuation(ContinuationTask h, Continuation completion) {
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
