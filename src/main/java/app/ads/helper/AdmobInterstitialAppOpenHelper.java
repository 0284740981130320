package app.ads.helper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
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
import kotlin.Lazy;
import kotlin.LazyKt;
import prefs.PreferenceStore;
import revenue.PaidEventHandler;

/**
 * AdMob interstitial shown as the splash's app-open ad, the twin of InterstitialAppOpenHelper:
 * loads only on a splash that is not the first one; failures up to appopen_failed_count, then a
 * waiting splash moves on and the between-screens interstitials take over.
 */
public final class AdmobInterstitialAppOpenHelper implements InterstitialAppOpenSource {
    public static final AdmobInterstitialAppOpenHelper instance = new AdmobInterstitialAppOpenHelper();
    public static final Lazy adUnitId = LazyKt.lazy(new ProviderFactory(19));
    public static InterstitialAd interstitialAd;
    public static boolean isLoading;
    public static long failCount;

    public static final void loadAd() {
        AppLogger.logJsonWithTag("AdmobInterstitialAppOpenHelper", "loadAd");
        if (!AdManager.isAdEnabled()) {
            return;
        }
        if (PreferenceStore.getBoolean("KEY_FIRST_SPLASH", true) || interstitialAd != null) {
            isLoading = false;
            AdmobInterstitialHelper.instance.startLoading();
            return;
        }
        BaseActivity currentActivity = RBApplication.component;
        if (!(currentActivity instanceof SplashActivity)) {
            isLoading = false;
            AdmobInterstitialHelper.instance.startLoading();
            return;
        }
        if (failCount >= ConfigValues.getLong("appopen_failed_count")) {
            if (ColdStartAdManager.coldStartPending) {
                ((SplashActivity) currentActivity).startNextScreen();
            }
            isLoading = false;
            AdmobInterstitialHelper.instance.startLoading();
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        InterstitialAd.load(RBApplication.instance, (String) adUnitId.getValue(), new AdRequest.Builder().build(), new InterstitialLoadCallback(System.currentTimeMillis(), 0));
    }

    public static final void showAdNow() {
        BaseActivity currentActivity = RBApplication.component;
        InterstitialAd ad = interstitialAd;
        if (!AdManager.isAdEnabled() || currentActivity == null || ad == null) {
            return;
        }
        interstitialAd = null;
        ad.setOnPaidEventListener(new PaidEventHandler(ad, 2));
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
        InterstitialAdHolder.nextShowTime = InterstitialAdHolder.getCooldownMillis() + (System.currentTimeMillis() + 7000);
        AdmobInterstitialHelper.instance.startLoading();
    }

    private static void nextScreen() {
        if (RBApplication.component instanceof SplashActivity) {
            ((SplashActivity) RBApplication.component).startNextScreen();
        }
    }

    @Override
    public final boolean isAdReady() {
        return interstitialAd != null;
    }

    @Override
    public final void showColdAppOpen() {
        if (!AdManager.isAdEnabled()) {
            return;
        }
        if (ColdStartAdManager.instance.isAdReady()) {
            showAdNow();
        } else {
            ColdStartAdManager.coldStartPending = true;
            failCount = 0;
            loadAd();
        }
    }
}
