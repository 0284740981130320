package app.ads.helper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import app.ads.NativeAdPool;
import app.ads.NativeAdState;
import kotlin.Pair;

/**
 * Cleans up a MAX native ad when its screen is destroyed; kind 2: destroys the shown ad
 * (Pair of loader and ad), 3: a medium helper stops waiting for an ad, 4: a small helper stops
 * waiting for an ad.
 */
public final class ViewLifecycleObserver implements DefaultLifecycleObserver {
    public final Object target;
    public final int kind;

    public ViewLifecycleObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        switch (kind) {
            case 2: {
                Pair ad = (Pair) target;
                ((MaxNativeAdLoader) ad.getFirst()).destroy((MaxAd) ad.getSecond());
                return;
            }
            case 3:
                NativeAdPool.waitingHelpers.remove(target);
                return;
            default:
                NativeAdState.waitingHelpers.remove(target);
                return;
        }
    }
}
