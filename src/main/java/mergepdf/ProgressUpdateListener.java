package mergepdf;

import android.animation.ValueAnimator;

import com.test.hftq.tools.merge.MergeProgressActivity;

/**
 * Update listener of MergeProgressActivity's two animators (0 the finish animator, 1 the progress
 * animator): both move the progress circle to the animated value.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final MergeProgressActivity activity;

    public ProgressUpdateListener(MergeProgressActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        activity.getProgressCircle().setProgress((Float) animation.getAnimatedValue());
    }
}
