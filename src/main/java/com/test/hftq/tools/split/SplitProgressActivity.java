/*
 * Shows progress while a split runs: a ProgressCircle driven by a one-second ValueAnimator, and a
 * coroutine running SplitRunner in the lifecycle scope. startProgressAnimation moves the circle
 * from its current value halfway toward 1 while imageItem is null, and all the way to 1 once
 * imageItem is set. The animator is built in the constructor with an update listener and an
 * animator listener, and it is cancelled on destroy. Back presses do nothing.
 */
package com.test.hftq.tools.split;

import listeners.ProgressAnimatorListener;
import coroutines.CoroutineLauncher;
import kotlin.Triple;
import app.startup.TargetRunnable;
import app.split.ProgressViewSupplier;
import app.split.SplitBaseActivity;
import app.split.SplitRunner;
import ui.animation.AnimatorUpdateDispatcher;
import util.LazyUtils;

import kotlin.Lazy;

import android.animation.ValueAnimator;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.test.hftq.R;
import com.test.hftq.view.ProgressCircle;

public final class SplitProgressActivity extends SplitBaseActivity {
    public static final int defaultValue = 0;
    /**
     * While null, each animation covers only half the remaining distance to 1; once set, the next
     * animation runs to 1.
     */
    public Triple imageItem;
    public final Lazy backButton = LazyUtils.lazy(new ProgressViewSupplier(this, 0));
    public final Lazy subtitleView = LazyUtils.lazy(new ProgressViewSupplier(this, 1));
    public final Lazy cancelButton = LazyUtils.lazy(new ProgressViewSupplier(this, 2));
    public final Lazy iconView = LazyUtils.lazy(new ProgressViewSupplier(this, 3));
    public final Lazy progressCircle = LazyUtils.lazy(new ProgressViewSupplier(this, 4));
    public final ValueAnimator progressAnimator;

    public SplitProgressActivity() {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(1000L);
        animator.addUpdateListener(new AnimatorUpdateDispatcher(this, 4));
        animator.addListener(new ProgressAnimatorListener(this, 2));
        progressAnimator = animator;
    }

    public final ProgressCircle getProgressCircle() {
        return (ProgressCircle) this.progressCircle.getValue();
    }

    public final void startProgressAnimation() {
        ValueAnimator valueAnimator = this.progressAnimator;
        // Cancelling first stops any running animation, so the progress read next is the value
        // currently shown and the new animation starts from it.
        valueAnimator.cancel();
        float progress = getProgressCircle().getProgress();
        // Half the remaining distance: from 0 the target is 0.5, from 0.5 it is 0.75 and from 0.9
        // it is 0.95, so the circle never reaches 1 while imageItem is null.
        float f = (1 - progress) / 2;
        float f2 = 1.0f;
        if (this.imageItem == null) {
            f2 = progress + f;
        }
        valueAnimator.setFloatValues(progress, f2);
        valueAnimator.start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_split_progress);
        // The first animation starts before the split coroutine is launched, so the circle moves
        // at once.
        startProgressAnimation();
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, (scope, continuation) -> new SplitRunner(this).run((kotlin.coroutines.Continuation) continuation), 3);
        // post queues the runnable on the view's UI thread, so it runs after onCreate has
        // returned.
        getProgressCircle().post(new TargetRunnable(this, 6));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops the animator from driving the views of a destroyed activity.
        this.progressAnimator.cancel();
    }

    @Override
    public final void onBackPressed() {
        // Back presses are ignored on this screen.
    }
}
