package listeners;

import android.animation.Animator;
import android.content.Intent;

import com.test.hftq.tools.ToolsResultActivity;
import com.test.hftq.tools.imagetopdf.ITPProgressActivity;
import com.test.hftq.tools.split.SplitProgressActivity;

import kotlin.Triple;

/**
 * End listener of the image-to-PDF (kind 1) and split (kind 2) progress circles, on the model of
 * MergeAnimationListener: once the job's result is held and the circle is past 0.99, the result
 * screen opens on the written file and the progress screen closes; otherwise the circle runs again.
 */
public final class ProgressAnimatorListener implements Animator.AnimatorListener {
    public final Object activity;
    public final int kind;

    public ProgressAnimatorListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (kind == 1) {
            ITPProgressActivity itp = (ITPProgressActivity) activity;
            if (itp.progressState == null || !(itp.getProgressCircle().getProgress() > 0.99d)) {
                itp.animateProgress();
                return;
            }
            openResult(itp, itp.progressState);
        } else {
            SplitProgressActivity split = (SplitProgressActivity) activity;
            if (split.imageItem == null || !(split.getProgressCircle().getProgress() > 0.99d)) {
                split.startProgressAnimation();
                return;
            }
            openResult(split, split.imageItem);
        }
    }

    private static void openResult(android.app.Activity host, Triple result) {
        Object path = result.getSecond();
        host.startActivity(new Intent(host, ToolsResultActivity.class).putExtra("KEY_FILE_PATH", path != null ? path.toString() : ""));
        host.finish();
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
