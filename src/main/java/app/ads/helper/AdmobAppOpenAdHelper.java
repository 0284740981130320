package app.ads.helper;

import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.test.hftq.application.RBApplication;
import com.test.hftq.splash.SplashActivity;

import java.util.ArrayList;

import app.billing.ProviderFactory;
import app.config.ConfigValues;
import app.consent.ActivityTracker;
import app.consent.AdManager;
import app.consent.AppOpenAdSource;
import app.docs.AppLogger;
import app.ui.base.BaseActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import revenue.PaidEventHandler;

/**
 * AdMob app-open ads, the twin of AppOpenAdHelper: a cache of appopen_cache_count ads; failures up
 * to appopen_failed_count, then a splash waiting for the ad moves on.
 */
public final class AdmobAppOpenAdHelper implements AppOpenAdSource {
    public static final AdmobAppOpenAdHelper instance = new AdmobAppOpenAdHelper();
    public static final Lazy adUnitId = LazyKt.lazy(new ProviderFactory(17));
    public static final ArrayList loadedAds = new ArrayList();
    public static int failedCount;

    public static final void load() {
        AppLogger.logJsonWithTag("AdmobAppOpenHelper", "loadAd");
        RBApplication context = RBApplication.instance;
        if (context == null || !AdManager.isAdEnabled() || loadedAds.size() >= ConfigValues.getLong("appopen_cache_count")) {
            return;
        }
        if (failedCount >= ConfigValues.getLong("appopen_failed_count")) {
            if (ActivityTracker.coldStartPending && RBApplication.component instanceof SplashActivity) {
                ((SplashActivity) RBApplication.component).startNextScreen();
            }
            return;
        }
        AppOpenAd.load(context, (String) adUnitId.getValue(), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                loadedAds.add(ad);
                failedCount = 0;
                if (ActivityTracker.coldStartPending) {
                    ActivityTracker.coldStartPending = false;
                    instance.showAdNow();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                AppLogger.logJsonWithTag("AdmobAppOpenHelper", "onAdFailedToLoad " + error.getMessage());
                failedCount++;
                load();
            }
        });
    }

    @Override
    public final boolean isAnyReady() {
        return !loadedAds.isEmpty();
    }

    @Override
    public final void showColdAppOpen() {
        if (isAnyReady()) {
            showAdNow();
            return;
        }
        ActivityTracker.coldStartPending = true;
        start();
    }

    @Override
    public final void showAdNow() {
        BaseActivity currentActivity = RBApplication.component;
        if (!AdManager.isAdEnabled() || currentActivity == null) {
            return;
        }
        if (loadedAds.isEmpty()) {
            start();
            return;
        }
        AppOpenAd ad = (AppOpenAd) loadedAds.remove(0);
        ad.setOnPaidEventListener(new PaidEventHandler(ad, 3));
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                nextScreen();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                nextScreen();
            }
        });
        ad.show(currentActivity);
        start();
    }

    private static void nextScreen() {
        if (RBApplication.component instanceof SplashActivity) {
            ((SplashActivity) RBApplication.component).startNextScreen();
        }
    }

    /** Clears failures and loads: at once on the splash, otherwise on the next idle moment. */
    @Override
    public final void start() {
        failedCount = 0;
        if (RBApplication.component instanceof SplashActivity || RBApplication.component == null) {
            load();
        } else {
            Looper.myQueue().addIdleHandler(new IdleAdLoadTask(1));
        }
    }
}
