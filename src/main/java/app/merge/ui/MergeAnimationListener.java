/*
 * Animator listener for MergeProgressActivity whose behaviour depends on the id given to the
 * constructor. Only onAnimationEnd does any work. With id 0 it either opens ToolsResultActivity
 * with the merged file's path or calls animateToEnd; any other id always calls animateToEnd. The
 * cancel, repeat and start callbacks return without action for every id.
 */
package app.merge.ui;

import android.animation.Animator;
import android.content.Intent;

import com.test.hftq.R;
import com.test.hftq.tools.ToolsResultActivity;
import com.test.hftq.tools.merge.MergeProgressActivity;

public final /* synthetic */ class MergeAnimationListener implements Animator.AnimatorListener {
    /**
     * Id 0 selects the result-or-retry case in onAnimationEnd; any other value only calls
     * animateToEnd.
     */
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ MergeProgressActivity this_createMergeLifecycle;

    public /* synthetic */ MergeAnimationListener(MergeProgressActivity mergeProgressActivity, int id) {
        this.switching_field = id;
        this.this_createMergeLifecycle = mergeProgressActivity;
    }

    private final void onCancelAnim(Animator animator) {
    }

    private final void onEndAnim(Animator animator) {
    }

    private final void onEndStart(Animator animator) {
    }

    private final void onRepeatAnim(Animator animator) {
    }

    private final void onStartAnim(Animator animator) {
    }

    private final void onStartEnd(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.switching_field) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int type = this.switching_field;
        MergeProgressActivity mergeProgressActivity = this.this_createMergeLifecycle;
        switch (type) {
            case 0:
                // The result screen opens only when mergeResult is set and the progress circle
                // reads above 0.99. A result with progress 0.95, or progress 1.0 with no result
                // yet, calls animateToEnd instead and returns.
                if (mergeProgressActivity.mergeResult == null || !(mergeProgressActivity.getProgressCircle().getProgress() > 0.99d)) {
                    MergeProgressActivity.animateToEnd(mergeProgressActivity);
                    return;
                }
                Intent intent = new Intent(mergeProgressActivity, (Class<?>) ToolsResultActivity.class);
                // The path extra falls back to the empty string when the Triple's second element
                // is null.
                String str = "";
                kotlin.Triple imageItem = mergeProgressActivity.mergeResult;
                String str2;
                if (imageItem != null && (str2 = (String) imageItem.getSecond()) != null) {
                    str = str2;
                }
                // The activity finishes right after starting the result screen, so pressing back
                // on the result screen does not return to this progress page.
                mergeProgressActivity.startActivity(intent.putExtra("KEY_FILE_PATH", str).putExtra("KEY_TITLE", mergeProgressActivity.getString(R.string.page_merging)));
                mergeProgressActivity.finish();
                return;
            default:
                // Ids other than 0 check neither the result nor the progress.
                MergeProgressActivity.animateToEnd(mergeProgressActivity);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.switching_field) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.switching_field) {
            case 0:
                return;
            default:
                return;
        }
    }
}
