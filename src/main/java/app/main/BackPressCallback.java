package app.main;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.startup.TargetRunnable;
import app.ui.base.BaseActivity;

/**
 * Watches a BaseActivity: when it resumes while work it started is still running (isResult, set
 * by markForResume and cleared by refreshUi), the loading overlay that markForResume could not show
 * before the resume is shown now.
 */
public final class BackPressCallback implements DefaultLifecycleObserver {
    public final BaseActivity activity;
    public final int kind;

    public BackPressCallback(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        if (activity.isResult) {
            new TargetRunnable(activity, 7).run();
        }
    }
}
