/*
 * Observer that InterstitialAppOpenHelper attaches to the splash activity's lifecycle. When that
 * activity is destroyed, it destroys the shared interstitial and clears both the ad and the
 * loading flag. It then starts the regular interstitial loader.
 */
package app.ads;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.applovin.mediation.ads.MaxInterstitialAd;

public final class InterstitialLifecycleObserver implements DefaultLifecycleObserver {
    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        MaxInterstitialAd maxInterstitialAd = InterstitialAppOpenHelper.interstitialAd;
        if (maxInterstitialAd != null) {
            maxInterstitialAd.destroy();
        }
        InterstitialAppOpenHelper.loading = false;
        InterstitialAppOpenHelper.interstitialAd = null;
        InterstitialHelper.instance.startLoading();
    }
}
