/*
 * Supplies the ad system to the consent layer. createAdSource wraps SDK initialization as a flow,
 * and initAdSystem starts the interstitial, app-open and rewarded helpers directly.
 */
package app.ads;

import app.billing.FlowWrapper;
import app.consent.AdSystemProvider;
import app.ads.helper.IdleAdLoadTask;

import android.os.Looper;

import kotlinx.coroutines.flow.Flow;

public final class AdSourceFactory implements AdSystemProvider {
    public static final AdSourceFactory instance = new AdSourceFactory();

    @Override
    public final Flow createAdSource() {
        return new FlowWrapper((collector, cont) -> SdkInitializer.INSTANCE.initialize((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) cont));
    }

    @Override
    public final void initAdSystem() {
        // Failure counters are zeroed before each load so that earlier failures don't block it.
        // Further loading waits until the current thread's looper next goes idle.
        InterstitialAppOpenHelper.failedCount = 0;
        InterstitialAppOpenHelper.loadAd();
        AppOpenAdHelper.instance.start();

        MaxRewardedHelper.INSTANCE.start();
        NativeAdState.failCount = 0;
        Looper.myQueue().addIdleHandler(new IdleAdLoadTask(8));
    }
}
