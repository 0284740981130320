/*
 * Continuation state for SplitSelectPageActivity.loadPages. On resume it stores the result, sets
 * the top bit of label, and calls loadPages again with this same object.
 */
package app.split;

import com.test.hftq.tools.split.SplitSelectPageActivity;

public final class SplitSelectContinuation extends Ya.c_2 {
    public SplitSelectPageActivity activityRef;
    public SplitSelectPageActivity activityRef2;
    public Object result;
    public int label;
    public final SplitSelectPageActivity this$0;

    public SplitSelectContinuation(SplitSelectPageActivity splitSelectPageActivity, Ya.c_2 continuation) {
        super(continuation);
        this.this$0 = splitSelectPageActivity;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Or-ing in Integer.MIN_VALUE leaves the lower bits of label unchanged, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadPages(this);
    }
}
