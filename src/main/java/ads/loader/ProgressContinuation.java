/*
 * Holds the suspended state of AdVisibilityFilter.j for one call: a label, the last result and the
 * filter that owns them.
 */
package ads.loader;

import kotlin.coroutines.Continuation;

// AdVisibilityFilter.j 的续体
public final class ProgressContinuation extends Ya.c_2 {

    public int label;
    public Object result;
    public final AdVisibilityFilter owner;

    public ProgressContinuation(AdVisibilityFilter owner, Continuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Records the resumed result and sets the sign bit of label before calling owner.j again
        // with this object.
        label |= Integer.MIN_VALUE;
        return owner.j(null, this);
    }
}
