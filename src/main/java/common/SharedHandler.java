package common;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.InterstitialHelper;
import app.docs.AppLogger;
import kotlin.jvm.functions.Function0;

/**
 * One listener class for two ad events; kind picks the target:
 * 25 an AdMob small native presenter's unconfirmed clicks (logged),
 * 27 a MAX interstitial of InterstitialHelper: a loaded ad joins the cache, a failed load counts
 * a retry; either way the next load is queued. When a shown ad closes or fails to show, the
 * pending callback runs and loading starts again.
 */
public final class SharedHandler implements MaxAdListener, NativeAd.UnconfirmedClickListener {
    public final Object target;
    public final int kind;

    public SharedHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onUnconfirmedClickReceived(String assetName) {
        AppLogger.logJsonWithTag("AdmobNativeAd", "onUnconfirmedClickReceived " + assetName);
    }

    @Override
    public final void onUnconfirmedClickCancelled() {
        AppLogger.logJsonWithTag("AdmobNativeAd", "onUnconfirmedClickCancelled");
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        AppLogger.logJsonWithTag("MaxInterstitialHelper", "onAdLoaded");
        InterstitialHelper.ads.add((MaxInterstitialAd) target);
        InterstitialHelper.isAdShowing = false;
        InterstitialHelper.retryCount = 0;
        InterstitialHelper.cancelPendingLoad();
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        AppLogger.logJsonWithTag("MaxInterstitialHelper", "onAdLoadFailed " + error.getMessage());
        InterstitialHelper.isAdShowing = false;
        InterstitialHelper.retryCount++;
        InterstitialHelper.cancelPendingLoad();
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        runCallback();
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        runCallback();
    }

    private static void runCallback() {
        Function0 callback = InterstitialHelper.callback;
        InterstitialHelper.callback = null;
        if (callback != null) {
            callback.invoke();
        }
        InterstitialHelper.instance.startLoading();
    }
}
