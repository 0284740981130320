package app.main;

import android.animation.Animator;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Releases what a screen started when its lifecycle ends. Kinds 0 and 1 (MainActivity's endless
 * guide and hint bounces) cancel the animator. Kind 2 (BannerCore) only stops observing: the
 * tree does not say what it would release, and the banner's own ViewLifecycleObserver handles its view.
 */
public final class AnimatorCleanup implements DefaultLifecycleObserver {
    public final Object target;
    public final int kind;

    public AnimatorCleanup(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        switch (kind) {
            case 0:
            case 1:
                ((Animator) target).cancel();
                break;
            default:
                break;
        }
    }
}
