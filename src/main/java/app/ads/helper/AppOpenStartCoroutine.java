/*
 * Restarts the ad pipelines when the coroutine body runs. It logs a start time, resets the
 * interstitial app-open helper's failure count and loads it, and starts the app-open helper. It
 * then resets the small native manager's failure count and schedules its load.
 */
package app.ads.helper;

import kotlin.Unit;

import a.a_2;

import app.docs.AppLogger;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class AppOpenStartCoroutine extends Ya.j implements eb.e_2 {
    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new AppOpenStartCoroutine(2, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        AppOpenStartCoroutine appOpenStartCoroutine = (AppOpenStartCoroutine) a((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        appOpenStartCoroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        a_2.K(obj);
        ArrayList logEntries = AppLogger.logEntries;
        AppLogger.logJsonWithTag("AdmobInterstitialAppOpenHelper", "interstitialappopen start " + System.currentTimeMillis());
        AdmobInterstitialAppOpenHelper.failCount = 0;
        AdmobInterstitialAppOpenHelper.loadAd();
        AdmobAppOpenAdHelper.instance.start();
        // The reset must come first, because NativeSmallAdLoadFailListener stops rescheduling once
        // failCount reaches native_small_failed_count.
        NativeSmallAdManager.failCount = 0;
        NativeSmallAdManager.scheduleLoad();
        return Unit.INSTANCE;
    }

    public AppOpenStartCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
