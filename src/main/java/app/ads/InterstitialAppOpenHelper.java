/*
 * Loads and shows one AppLovin interstitial that stands in for an app-open ad on a cold start,
 * tied to the splash screen. loadAd walks a chain of gates: ads enabled, not the first splash run,
 * no ad already ready, a splash activity present, failures under the configured limit, and no load
 * in progress. Most stopping gates hand off to InterstitialHelper.startLoading. The exceptions are
 * the disabled, in-progress and missing-context cases, which just return. The shared ad and the
 * loading flag are cleared together when InterstitialLifecycleObserver sees the splash activity
 * destroyed.
 */
package app.ads;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.test.hftq.application.RBApplication;
import com.test.hftq.splash.SplashActivity;

import app.billing.ProviderFactory;
import app.config.ConfigValues;
import app.consent.AdManager;
import app.consent.ColdStartAdManager;
import app.consent.InterstitialAdHolder;
import app.consent.InterstitialAppOpenSource;
import app.docs.AppLogger;
import app.ui.base.BaseActivity;
import kotlin.LazyKt;
import listeners.ActivityAdListener;
import prefs.PreferenceStore;
import kotlin.Lazy;

public final class InterstitialAppOpenHelper implements InterstitialAppOpenSource {
    public static final InterstitialAppOpenHelper instance = new InterstitialAppOpenHelper();
    public static final Lazy adUnitId = LazyKt.lazy(new ProviderFactory(19));
    public static int failedCount;
    /**
     * A single shared ad object, reused across loads. It is destroyed when loadAd gives up or the
     * splash activity is destroyed.
     */
    public static MaxInterstitialAd interstitialAd;
    /**
     * Set after loadAd is called on the ad. While it is true, further loadAd calls return early.
     */
    public static boolean loading;

    public static final void loadAd() {
        AppLogger.logJsonWithTag("MaxInterstitialAppOpenHelper", "loadAd");
        if (!AdManager.isAdEnabled()) {
            AppLogger.logJsonWithTag("MaxInterstitialAppOpenHelper", "loadAd: adEnable not");
            return;
        }
        // On the first splash run (the preference defaults to true), nothing is loaded here and
        // the regular interstitial loader starts instead.
        boolean b = PreferenceStore.getBoolean("KEY_FIRST_SPLASH", true);
        if (b) {
            AppLogger.logJsonWithTag("MaxInterstitialAppOpenHelper", "loadAd: KEY_FIRST_SPLASH true");
            loading = false;
            InterstitialHelper.instance.startLoading();
            return;
        }
        MaxInterstitialAd currentAd = interstitialAd;
        // An ad that is already ready needs no new load.
        if (currentAd != null && currentAd.isReady()) {
            AppLogger.logJsonWithTag("MaxInterstitialAppOpenHelper", "loadAd: isReady");
            loading = false;
            InterstitialHelper.instance.startLoading();
            return;
        }
        RBApplication context = null;
        BaseActivity currentActivity = RBApplication.component;
        SplashActivity splashActivity = currentActivity instanceof SplashActivity ? (SplashActivity) currentActivity : null;
        // Outside the splash screen, the shared ad is destroyed and loading is handed to
        // InterstitialHelper.
        if (splashActivity == null) {
            AppLogger.logJsonWithTag("MaxInterstitialAppOpenHelper", "loadAd: activity null");
            MaxInterstitialAd interstitialAd2 = interstitialAd;
            if (interstitialAd2 != null) {
                interstitialAd2.destroy();
                interstitialAd = null;
            }
            loading = false;
            InterstitialHelper.instance.startLoading();
            return;
        }
        // A new observer is added on each call that gets this far. On destroy it clears the shared
        // ad and the loading flag.
        InterstitialLifecycleObserver observer = new InterstitialLifecycleObserver();
        splashActivity.getLifecycle().addObserver(observer);
        long j = failedCount;
        // Once failures reach the limit, a waiting cold start moves past the splash screen and the
        // ad is dropped. The pending flag read here is ColdStartAdManager's, not
        // ActivityTracker's.
        if (j >= ConfigValues.getLong("appopen_failed_count")) {
            if (ColdStartAdManager.coldStartPending) {
                splashActivity.startNextScreen();
            }
            MaxInterstitialAd interstitialAd3 = interstitialAd;
            if (interstitialAd3 != null) {
                interstitialAd3.destroy();
                interstitialAd = null;
            }
            loading = false;
            InterstitialHelper.instance.startLoading();
            return;
        }
        boolean z = loading;
        if (z) {
            return;
        }
        // The ad object and its listener are created only once. Later calls reuse them and just
        // call loadAd again.
        if (interstitialAd == null) {
            if (RBApplication.instance != null) {
                context = RBApplication.instance;
            }
            if (context != null) {
                MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd((String) adUnitId.getValue(), context);
                interstitialAd = maxInterstitialAd;
                maxInterstitialAd.setListener(new ActivityAdListener(splashActivity, 22));
            } else {
                return;
            }
        }
        MaxInterstitialAd interstitialAd4 = interstitialAd;
        if (interstitialAd4 != null) {
            interstitialAd4.loadAd();
        }
        loading = true;
    }

    /**
     * Shows on the current activity, pushes the next allowed show time forward, and starts the
     * regular interstitial loader.
     */
    public static final void showAdNow() {
        if (!AdManager.isAdEnabled()) {
            return;
        }
        BaseActivity currentActivity = RBApplication.component;
        if (currentActivity == null) {
            return;
        }
        MaxInterstitialAd maxInterstitialAd = interstitialAd;
        if (maxInterstitialAd == null) {
            return;
        }
        maxInterstitialAd.setRevenueListener(AdRevenueListener.INSTANCE);
        MaxInterstitialAd maxInterstitialAd2 = interstitialAd;
        if (maxInterstitialAd2 != null) {
            maxInterstitialAd2.showAd(currentActivity);
        }
        // Next interstitial is allowed only after the cooldown plus 7 seconds
        long currentTimeMillis = System.currentTimeMillis();
        InterstitialAdHolder.nextShowTime = InterstitialAdHolder.getCooldownMillis() + (currentTimeMillis + 7000);
        InterstitialHelper.instance.startLoading();
        AppLogger.logJsonWithTag("MaxInterstitialAppOpenHelper", "showAdNow");
    }

    @Override
    public final boolean isAdReady() {
        MaxInterstitialAd maxInterstitialAd = interstitialAd;
        if (maxInterstitialAd != null) {
            return maxInterstitialAd.isReady();
        }
        return false;
    }

    @Override
    public final void showColdAppOpen() {
        AppLogger.logJsonWithTag("MaxInterstitialAppOpenHelper", "showColdAppOpen");
        if (!AdManager.isAdEnabled()) {
            return;
        }
        ColdStartAdManager coldStartAdManager = ColdStartAdManager.instance;
        // Readiness is asked of ColdStartAdManager. When nothing is ready, the failure count
        // restarts at zero so that loadAd can try again.
        if (coldStartAdManager.isAdReady()) {
            showAdNow();
        } else {
            ColdStartAdManager.coldStartPending = true;
            failedCount = 0;
            loadAd();
        }
    }
}
