/*
 * Keeps a cache of loaded AppLovin app-open ads and shows them. loadAd creates and loads one new
 * ad only while the cache is below the configured count and failures are under the configured
 * limit. start zeroes the failure count and goes through loadAdIdle. loadAdIdle loads at once on
 * the splash screen or when there is no activity, and otherwise defers to an idle task. showAdNow
 * drops ads rejected by the check, shows the oldest one, and starts loading again. showColdAppOpen
 * shows a ready ad or marks a cold start as pending.
 */
package app.ads;

import android.os.Looper;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.test.hftq.application.RBApplication;
import com.test.hftq.splash.SplashActivity;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import app.ads.helper.IdleAdLoadTask;
import app.billing.ProviderFactory;
import app.config.AdCheckFunction;
import app.config.ConfigValues;
import app.consent.ActivityTracker;
import app.consent.AdManager;
import app.consent.AppOpenAdSource;
import app.docs.AppLogger;
import startup.StartupCallback;
import app.ui.base.BaseActivity;
import handlers.AdEventHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import predicates.Predicate;
import kotlin.Lazy;

public final class AppOpenAdHelper implements AppOpenAdSource {
    public static final AppOpenAdHelper instance = new AppOpenAdHelper();
    /**
     * The ad unit id is resolved once, on first access.
     */
    public static final Lazy adUnitId = LazyKt.lazy(new ProviderFactory(17));
    public static int failedCount;
    /**
     * Ads are kept in insertion order, and showAdNow takes index 0, the oldest.
     */
    public static final ArrayList loadedAds = new ArrayList();

    public static final void loadAd() {
        AppLogger.logJsonWithTag("MaxAppOpenHelper", "loadAd");
        RBApplication context = RBApplication.instance;
        if (context == null) {
            return;
        }
        // Both limits are long config values. For example, with a cache count of 2 and two ads
        // held, the call stops here.
        if (loadedAds.size() >= ConfigValues.getLong("appopen_cache_count")) {
            return;
        }
        int i = failedCount;
        if (i >= ConfigValues.getLong("appopen_failed_count")) {
            // Too many failures: let a waiting splash screen move on
            if (ActivityTracker.coldStartPending) {
                BaseActivity baseActivity = RBApplication.component;
                StartupCallback navigator = baseActivity instanceof StartupCallback ? (StartupCallback) baseActivity : null;
                if (navigator != null) {
                    SplashActivity splashActivity = (SplashActivity) navigator;
                    splashActivity.startNextScreen();
                    return;
                }
                return;
            }
            return;
        }
        // Each call builds a new ad object; none is reused between loads.
        MaxAppOpenAd maxAppOpenAd = new MaxAppOpenAd((String) adUnitId.getValue(), context);
        maxAppOpenAd.setListener(new AdEventHandler(maxAppOpenAd, 26));
        maxAppOpenAd.loadAd();
    }

    public static final void loadAdIdle() {
        AppLogger.logJsonWithTag("MaxAppOpenHelper", "loadAdIdle");
        BaseActivity currentActivity = RBApplication.component;
        // During the splash screen, or with no current activity, the load runs immediately.
        // Otherwise it waits until the current looper goes idle.
        if ((currentActivity instanceof SplashActivity) || currentActivity == null) {
            loadAd();
            return;
        }
        Looper.myQueue().addIdleHandler(new IdleAdLoadTask(5));
    }

    @Override
    public final boolean isAnyReady() {
        ArrayList arrayList = loadedAds;
        boolean z = false;
        // Returns true as soon as one ad reports ready, and false for an empty list.
        if (arrayList == null || !arrayList.isEmpty()) {
            for (Object ad : arrayList) {
                if (((MaxAppOpenAd) ad).isReady()) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    @Override
    public final void showColdAppOpen() {
        AppLogger.logJsonWithTag("MaxAppOpenHelper", "showColdAppOpen");
        if (isAnyReady()) {
            showAdNow();
            return;
        }
        // With nothing ready, this flag lets loadAd release the splash screen if failures later
        // reach the limit.
        ActivityTracker.coldStartPending = true;
        start();
    }

    @Override
    public final void showAdNow() {
        if (!AdManager.isAdEnabled()) {
            AppLogger.logJsonWithTag("MaxAppOpenHelper", "showAdNow adEnable false");
            return;
        }
        ArrayList arrayList = loadedAds;
        AdCheckFunction adCheckFunction = new AdCheckFunction(11);
        // Ads matching the check are removed before one is chosen.
        arrayList.removeIf(new Predicate(3, adCheckFunction));
        if (arrayList.isEmpty()) {
            AppLogger.logJsonWithTag("MaxAppOpenHelper", "showAdNow appOpenAds empty");
            start();
            return;
        }
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        if (arrayList.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // The ad is taken out of the cache before showing, so the same object is not shown twice.
        // The start call that follows refills the cache.
        MaxAppOpenAd maxAppOpenAd = (MaxAppOpenAd) arrayList.remove(0);
        maxAppOpenAd.setRevenueListener(AdRevenueListener.INSTANCE);
        AppLogger.logJsonWithTag("MaxAppOpenHelper", "showAdNow");
        maxAppOpenAd.setRevenueListener(AdRevenueListener.INSTANCE);
        maxAppOpenAd.showAd();
        start();
    }

    @Override
    public final void start() {
        // Zeroing here lets a fresh round of loads pass the failure limit in loadAd.
        failedCount = 0;
        loadAdIdle();
    }
}
