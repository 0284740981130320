/*
 * Shows a progress circle while loadTargetFile runs in the activity's lifecycle scope.
 * animateProgress animates the circle over 1000 ms. It goes half the remaining way while
 * progressState is null, and all the way to 1 once it is set. The animator is cancelled when the
 * activity is destroyed.
 */
package com.test.hftq.tools.imagetopdf;

import app.billing.ViewFactory;

import app.startup.TargetRunnable;

import app.imagecrop.BaseAppActivity;
import app.imagecrop.LoadTargetFileCoroutineKt;

import kotlin.LazyKt;

import listeners.ProgressAnimatorListener;

import ui.animation.AnimatorUpdateDispatcher;

import kotlin.Triple;
import kotlin.Lazy;

import android.animation.ValueAnimator;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.test.hftq.R;
import com.test.hftq.view.ProgressCircle;

import kotlin.jvm.internal.Intrinsics;

import coroutines.CoroutineLauncher;

public final class ITPProgressActivity extends BaseAppActivity {
    public static final int DEFAULT_VALUE = 0;

    public final Lazy progressCircleLazy = LazyKt.lazy(new ViewFactory(this, 8));
    public Triple progressState;
    /**
     * Built once in the constructor. Its update and lifecycle listeners both report to this
     * activity.
     */
    public final ValueAnimator progressAnimator;

    public final ProgressCircle getProgressCircle() {
        Object progressCircleObj = progressCircleLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(progressCircleObj, "getValue(...)");
        return (ProgressCircle) progressCircleObj;
    }

    public ITPProgressActivity() {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration((long) 1000);
        animator.addUpdateListener(new AnimatorUpdateDispatcher(this, 3));
        animator.addListener(new ProgressAnimatorListener(this, 1));
        progressAnimator = animator;
    }

    public final void animateProgress() {
        // Cancelling first makes the new run start from the circle's current value instead of
        // overlapping.
        progressAnimator.cancel();
        float startValue = getProgressCircle().getProgress();
        float endValue;
        // Example: at 0.5 with no result the target is 0.75, and at 0.75 it is 0.875, so repeated
        // calls approach 1 without reaching it.
        if (progressState == null) {
            // No result yet: move halfway towards completion.
            endValue = (1 - startValue) / 2 + startValue;
        } else {
            endValue = 1.0F;
        }

        progressAnimator.setFloatValues(new float[]{startValue, endValue});
        progressAnimator.start();
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.activity_progress_image);

        // The lifecycle scope cancels this load when the activity is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, (scope, continuation) -> LoadTargetFileCoroutineKt.loadTargetFile(this, (kotlin.coroutines.Continuation) continuation), 3);

        // Posted to the circle, so it runs on the UI thread after onCreate returns.
        getProgressCircle().post(new TargetRunnable(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the animator so its listeners stop acting on this activity after destruction.
        progressAnimator.cancel();
    }

    /**
     * Empty body without super, so back does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {
    }
}
