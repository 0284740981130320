package observers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.test.hftq.ad.view.BannerAdView;

import app.ads.BannerCore;

/**
 * Kind 1: when the screen of a banner view that waits for a MAX banner is destroyed, the core
 * forgets the view.
 */
public final class ViewLifecycleObserver implements DefaultLifecycleObserver {
    public final BannerAdView view;
    public final int kind;
    public final BannerCore core;

    public ViewLifecycleObserver(BannerAdView view, int kind, BannerCore core) {
        this.view = view;
        this.kind = kind;
        this.core = core;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        if (core.pendingBannerView == view) {
            core.pendingBannerView = null;
        }
    }
}
