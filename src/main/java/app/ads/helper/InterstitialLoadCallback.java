package app.ads.helper;

import android.os.Bundle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.test.hftq.application.RBApplication;

import app.analytics.AnalyticsLogger;
import app.consent.ColdStartAdManager;
import app.docs.AppLogger;
import app.ui.base.BaseActivity;

/**
 * AdMob interstitial load result; kind 0 the splash's interstitial-as-app-open
 * (AdmobInterstitialAppOpenHelper), 1 the between-screens cache (AdmobInterstitialHelper).
 * Loaded: the ad is kept and its load time logged. Failed: the failure counts and the load is
 * tried again (each helper stops at its failure limit).
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final long requestStartTime;
    public final int kind;

    public InterstitialLoadCallback(long requestStartTime, int kind) {
        this.requestStartTime = requestStartTime;
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Bundle bundle = new Bundle();
        BaseActivity baseActivity = RBApplication.component;
        bundle.putString("ad_load_screen", baseActivity != null ? baseActivity.getClass().getSimpleName() : "");
        bundle.putLong("ad_load_time", (System.currentTimeMillis() - this.requestStartTime) / 1000);
        AnalyticsLogger.logEvent(bundle, "interstitial_ad_load_time");
        if (kind == 0) {
            AppLogger.logJsonWithTag("AdmobInterstitialAppOpenHelper", "onAdLoaded");
            AdmobInterstitialAppOpenHelper.interstitialAd = ad;
            AdmobInterstitialAppOpenHelper.isLoading = false;
            AdmobInterstitialAppOpenHelper.failCount = 0;
            if (ColdStartAdManager.coldStartPending) {
                ColdStartAdManager.coldStartPending = false;
                AdmobInterstitialAppOpenHelper.showAdNow();
            }
            return;
        }
        AppLogger.logJsonWithTag("AdmobInterstitialHelper", "onAdLoaded");
        AdmobInterstitialHelper.ads.add(ad);
        AdmobInterstitialHelper.isLoading = false;
        AdmobInterstitialHelper.failCount = 0;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        if (kind == 0) {
            AppLogger.logJsonWithTag("AdmobInterstitialAppOpenHelper", "onAdFailedToLoad " + error.getMessage());
            AdmobInterstitialAppOpenHelper.isLoading = false;
            AdmobInterstitialAppOpenHelper.failCount++;
            AdmobInterstitialAppOpenHelper.loadAd();
            return;
        }
        AppLogger.logJsonWithTag("AdmobInterstitialHelper", "onAdFailedToLoad " + error.getMessage());
        AdmobInterstitialHelper.isLoading = false;
        AdmobInterstitialHelper.failCount++;
        android.os.Looper.myQueue().addIdleHandler(new IdleAdLoadTask(2));
    }
}
