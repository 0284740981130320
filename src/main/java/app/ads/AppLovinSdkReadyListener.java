/*
 * Listens for AppLovin SDK initialization and resumes the stored continuation with Unit once the
 * configuration is available. After that it resets the interstitial and native failure counters,
 * loads the interstitial app-open ad, and starts the app-open and rewarded helpers. Remaining
 * loading is deferred to a looper idle task.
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

public final class AppLovinSdkReadyListener implements AppLovinSdk.SdkInitializationListener {
    public final Continuation listener;

    public AppLovinSdkReadyListener(Continuation listener) {
        this.listener = listener;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        AppLogger.logDebug("MaxAdManager", "AppLovinSdk initialized " + configuration);
        ResultUtils.resume(Unit.INSTANCE, listener);

        InterstitialAppOpenHelper.failedCount = 0;
        InterstitialAppOpenHelper.loadAd();
        AppOpenAdHelper.instance.start();

        MaxRewardedHelper.INSTANCE.start();
        NativeAdState.failCount = 0;
        Looper.myQueue().addIdleHandler(new IdleAdLoadTask(8));
    }
}
