/*
 * Receives the AppLovin SDK initialization callback, resumes the waiting coroutine continuation
 * with Unit, and then starts the ads. The start sequence is the same as in
 * AdSourceFactory.initAdSystem: failure counters are reset before the interstitial and app-open
 * loads, rewarded ads start, and an idle task is queued.
 */
package app.ads;

import android.os.Looper;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import app.ads.helper.IdleAdLoadTask;
import app.docs.AppLogger;
import common.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class AppLovinInitReceiver implements AppLovinSdk.SdkInitializationListener {
    public final Continuation listener;

    public AppLovinInitReceiver(Continuation listener) {
        this.listener = listener;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        AppLogger.logDebug("MaxAdManager", "AppLovinSdk initialized " + configuration);
        // The continuation is resumed before any ad work begins, so the awaiting code does not
        // depend on the loads that follow.
        ResultUtils.resume(Unit.INSTANCE, listener);

        InterstitialAppOpenHelper.failedCount = 0;
        InterstitialAppOpenHelper.loadAd();
        AppOpenAdHelper.instance.start();

        MaxRewardedHelper.INSTANCE.start();
        NativeAdState.failCount = 0;
        Looper.myQueue().addIdleHandler(new IdleAdLoadTask(8));
    }
}
