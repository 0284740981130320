package app.main;

import android.animation.ObjectAnimator;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stops a carousel page's placeholder pulse when the screen that shows it is destroyed, so the
 * endless animator does not outlive the page.
 */
public final class HolderObserver implements DefaultLifecycleObserver {
    public final LazyHolder holder;
    public final int kind;

    public HolderObserver(LazyHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        ((ObjectAnimator) holder.loadingAnimator.getValue()).cancel();
    }
}
