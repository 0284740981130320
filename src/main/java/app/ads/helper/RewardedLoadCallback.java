package app.ads.helper;

import android.os.Bundle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.test.hftq.application.RBApplication;

import app.analytics.AnalyticsLogger;
import app.config.ConfigValues;
import app.docs.AppLogger;
import app.ui.base.BaseActivity;

/**
 * AdMob rewarded preload result (IdleAdLoadTask 3): a loaded ad joins RewardedHelper's cache and
 * its load time is logged; a failure counts and, under rewarded_failed_count, loads again on idle.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final long requestStartTime;

    public RewardedLoadCallback(long requestStartTime) {
        this.requestStartTime = requestStartTime;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        AppLogger.logJsonWithTag("AdmobRewardedHelper", "onAdLoaded");
        RewardedHelper.isLoading = false;
        RewardedHelper.INSTANCE.setFailedCount(0);
        RewardedHelper.loadedAds.add(ad);
        Bundle bundle = new Bundle();
        BaseActivity baseActivity = RBApplication.component;
        bundle.putString("ad_load_screen", baseActivity != null ? baseActivity.getClass().getSimpleName() : "");
        bundle.putLong("ad_load_time", (System.currentTimeMillis() - this.requestStartTime) / 1000);
        AnalyticsLogger.logEvent(bundle, "rewarded_ad_load_time");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AppLogger.logJsonWithTag("AdmobRewardedHelper", "onAdFailedToLoad " + error.getMessage());
        RewardedHelper.isLoading = false;
        int failed = RewardedHelper.INSTANCE.getFailedCount() + 1;
        RewardedHelper.INSTANCE.setFailedCount(failed);
        if (failed < ConfigValues.getLong("rewarded_failed_count")) {
            RewardedHelper.INSTANCE.scheduleIdleLoad();
        }
    }
}
