package handlers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.test.hftq.application.RBApplication;
import com.test.hftq.splash.SplashActivity;

import app.ads.AppOpenAdHelper;
import app.consent.ActivityTracker;
import app.docs.AppLogger;

/**
 * Listener of a MAX app-open ad (kind 26): a loaded ad joins the cache and is shown at once when
 * the splash is waiting for it; a failed load counts and loads again (AppOpenAdHelper releases the
 * splash once failures reach the limit). When the ad closes or fails to show, a splash behind it
 * moves on.
 */
public final class AdEventHandler implements MaxAdListener {
    public final MaxAppOpenAd ad;
    public final int kind;

    public AdEventHandler(MaxAppOpenAd ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        AppLogger.logJsonWithTag("MaxAppOpenHelper", "onAdLoaded");
        AppOpenAdHelper.loadedAds.add(ad);
        AppOpenAdHelper.failedCount = 0;
        if (ActivityTracker.coldStartPending) {
            ActivityTracker.coldStartPending = false;
            AppOpenAdHelper.instance.showAdNow();
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        AppLogger.logJsonWithTag("MaxAppOpenHelper", "onAdLoadFailed " + error.getMessage());
        AppOpenAdHelper.failedCount++;
        AppOpenAdHelper.loadAd();
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        nextScreen();
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
        nextScreen();
    }

    private static void nextScreen() {
        if (RBApplication.component instanceof SplashActivity) {
            ((SplashActivity) RBApplication.component).startNextScreen();
        }
    }
}
