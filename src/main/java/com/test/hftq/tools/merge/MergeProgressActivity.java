/*
 * Shows merge progress on a ProgressCircle driven by two ValueAnimators. progressAnimator runs
 * from 0 to 0.8 while work is pending. animateToEnd moves the circle from its current value to 1.0
 * once mergeResult is set, or otherwise to a point short of 0.99. onCreate starts MergeProgressJob
 * on the lifecycle scope and posts a TargetRunnable on the circle. Back presses do nothing, and
 * finishAnimator is cancelled on destroy.
 */
package com.test.hftq.tools.merge;

import kotlin.jvm.internal.Intrinsics;

import L2.a_2;

import Sa.l_2;
import kotlin.Triple;

import android.animation.ValueAnimator;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.test.hftq.R;
import com.test.hftq.view.ProgressCircle;

import app.merge.ui.BaseLifecycleActivity;
import app.merge.ui.MergeAnimationListener;
import mergepdf.MergeProgressJob;
import app.merge.ui.MergeProgressViews;
import mergepdf.ProgressUpdateListener;

import pb.z_2;

import app.startup.TargetRunnable;

public final class MergeProgressActivity extends BaseLifecycleActivity {
    public static final int DEFAULT_FLAG;

    /**
     * Null until a result is stored; animateToEnd checks it to choose between finishing at 1.0 and
     * only creeping forward.
     */
    public Triple mergeResult;

    public final l_2 statusView = a_2.z(new MergeProgressViews(this, 0));

    public final l_2 progressCircle = a_2.z(new MergeProgressViews(this, 1));
    /**
     * Created with a 1000 ms duration but no values; animateToEnd sets its start and end each time
     * before starting it.
     */
    public final ValueAnimator finishAnimator;

    public final ValueAnimator progressAnimator;

    static {
        DEFAULT_FLAG = 0;
    }

    public MergeProgressActivity() {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(1000L);
        valueAnimator.addUpdateListener(new ProgressUpdateListener(this, 0));
        valueAnimator.addListener(new MergeAnimationListener(this, 0));
        this.finishAnimator = valueAnimator;
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 0.8f);
        valueAnimatorOfFloat.addUpdateListener(new ProgressUpdateListener(this, 1));
        valueAnimatorOfFloat.addListener(new MergeAnimationListener(this, 1));
        this.progressAnimator = valueAnimatorOfFloat;
    }

    public static final void animateToEnd(MergeProgressActivity mergeProgressActivity) {
        mergeProgressActivity.finishAnimator.cancel();
        ValueAnimator valueAnimator = mergeProgressActivity.finishAnimator;
        float progress = mergeProgressActivity.getProgressCircle().getProgress();
        // Without a result, the target is p + (0.99 − p) × 4000 / duration of progressAnimator.
        // For p = 0.5 and a duration of 8000 ms that is 0.5 + 0.49 × 0.5 = 0.745, so the circle
        // never passes 0.99 until mergeResult is set and the target becomes 1.0.
        valueAnimator.setFloatValues(progress, mergeProgressActivity.mergeResult == null ? (((0.99f - progress) * 4000) / mergeProgressActivity.progressAnimator.getDuration()) + progress : 1.0f);
        valueAnimator.start();
    }

    public final ProgressCircle getProgressCircle() {
        Object value = this.progressCircle.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ProgressCircle) value;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ui_progress_dialog);
        z_2.p(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new MergeProgressJob(this), 3);
        getProgressCircle().post(new TargetRunnable(this, 3));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops the update and end listeners from running against a destroyed activity.
        this.finishAnimator.cancel();
    }

    // Back presses are ignored while the merge is running.
    @Override
    public final void onBackPressed() {
    }
}
