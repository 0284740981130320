package listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.test.hftq.splash.SplashActivity;

import app.ads.InterstitialAppOpenHelper;
import app.consent.ColdStartAdManager;
import app.docs.AppLogger;

/**
 * Listener of the MAX interstitial shown as the splash's app-open ad (kind 22): loaded, it shows
 * at once when the splash waits for it; a failed load counts and loads again (the helper releases
 * the splash once failures reach the limit); when it closes or fails to show, the splash moves on.
 */
public final class ActivityAdListener implements MaxAdListener {
    public final SplashActivity activity;
    public final int kind;

    public ActivityAdListener(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        AppLogger.logJsonWithTag("MaxInterstitialAppOpenHelper", "onAdLoaded");
        InterstitialAppOpenHelper.loading = false;
        InterstitialAppOpenHelper.failedCount = 0;
        if (ColdStartAdManager.coldStartPending) {
            ColdStartAdManager.coldStartPending = false;
            InterstitialAppOpenHelper.showAdNow();
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        AppLogger.logJsonWithTag("MaxInterstitialAppOpenHelper", "onAdLoadFailed " + error.getMessage());
        InterstitialAppOpenHelper.loading = false;
        InterstitialAppOpenHelper.failedCount++;
        InterstitialAppOpenHelper.loadAd();
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        activity.startNextScreen();
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        activity.startNextScreen();
    }
}
