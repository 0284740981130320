/*
 * Holds the suspended state of ContinuationTask.j: the label and last result for one call, plus
 * the task that owns them.
 */
package ads.loader;

import app.billing.ContinuationTask;

import kotlin.coroutines.Continuation;

// ContinuationTask.j 的续体
public final class AdLoadContinuation extends Ya.c_2 {

    public int label;
    public Object result;
    public final ContinuationTask owner;

    public AdLoadContinuation(ContinuationTask owner, Continuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Stores the resumed result and sets the sign bit of label, then re-enters owner.j with
        // this object as its continuation.
        label |= Integer.MIN_VALUE;
        return owner.j(null, this);
    }
}
