package app.ads.helper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Kind 1: an AdMob small native presenter whose screen is destroyed stops waiting for an ad.
 */
public final class AdLifecycleObserver implements DefaultLifecycleObserver {
    public final Object target;
    public final int kind;

    public AdLifecycleObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        NativeSmallAdManager.pendingCallbacks.remove(target);
    }
}
