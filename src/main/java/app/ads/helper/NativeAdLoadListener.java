/*
 * Handles a successful small native ad load. It logs a load-time analytics event, clears the
 * loading flag, adds the ad to NativeSmallAdManager.readyAds and schedules the next load. It then
 * delivers an ad to the first waiting controller or, if there is none, to a NativeAdDispatcher
 * consumer.
 */
package app.ads.helper;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.google.android.gms.ads.nativead.NativeAd;
import com.test.hftq.application.RBApplication;

import java.util.ArrayList;
import java.util.Locale;

import app.analytics.AnalyticsLogger;

import app.docs.AppLogger;

import app.ui.base.BaseActivity;

import ads.loader.AdConsumer;
import ads.loader.AdController;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Wall-clock milliseconds when the request began, used to compute the load duration.
     */
    public final long requestStartTime;

    public NativeAdLoadListener(long j) {
        this.requestStartTime = j;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        ArrayList logEntries = AppLogger.logEntries;
        AppLogger.logJsonWithTag(NativeSmallAdManager.logTag, "onAdLoaded ");
        Sa.l_2 analytics = AnalyticsLogger.analytics;
        String string = "NATIVE".toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(string, "toLowerCase(...)");
        // Produces the event name native_ad_load_time.
        String eventName = string.concat("_ad_load_time");
        Bundle bundle = new Bundle();
        BaseActivity baseActivity = RBApplication.component;
        String simpleName = null;
        if (baseActivity != null) {
            simpleName = baseActivity.getClass().getSimpleName();
        }
        // The screen is the simple class name of the current BaseActivity, or an empty string when
        // none is set.
        bundle.putString("ad_load_screen", simpleName != null ? simpleName : "");
        // The duration is truncated to whole seconds: a request started 2,700 ms earlier logs 2.
        bundle.putLong("ad_load_time", (System.currentTimeMillis() - this.requestStartTime) / 1000);
        AnalyticsLogger.logEvent(bundle, eventName);
        NativeSmallAdManager.isLoading = false;
        NativeSmallAdManager.readyAds.add(ad);
        // Another load is queued right away; IdleAdLoadTask kind 4 skips it when the cache is
        // already full.
        NativeSmallAdManager.scheduleLoad();
        ArrayList pendingCallbacks = NativeSmallAdManager.pendingCallbacks;
        if (!pendingCallbacks.isEmpty()) {
            // The controller at index 0 is served first, and NativeAdPresenter.onShow places
            // itself there.
            NativeSmallAdManager.deliverAd((AdController) pendingCallbacks.remove(0));
            return;
        }
        ArrayList waitingConsumers = NativeAdDispatcher.waitingConsumers;
        if (!waitingConsumers.isEmpty()) {
            ArrayList pendingAds = NativeAdDispatcher.pendingAds;
            // When pendingAds is empty, the result of Ta.t_2.J on readyAds is added if it is
            // non-null; if pendingAds is still empty afterwards, nothing is dispatched.
            if (pendingAds.isEmpty()) {
                NativeAd nextAd = (NativeAd) Ta.t_2.J(NativeSmallAdManager.readyAds);
                if (nextAd != null) {
                    pendingAds.add(nextAd);
                }
            }
            if (pendingAds.isEmpty()) {
                return;
            }
            AdConsumer consumer = (AdConsumer) Ta.t_2.J(waitingConsumers);
            if (consumer != null) {
                NativeAdDispatcher.dispatch(consumer);
            }
        }
    }
}
