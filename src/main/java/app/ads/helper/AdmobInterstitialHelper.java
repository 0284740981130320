package app.ads.helper;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import app.billing.ProviderFactory;
import app.consent.InterstitialAdHolder;
import app.consent.InterstitialAdSource;
import app.docs.AppFlags;
import app.docs.AppLogger;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import revenue.PaidEventHandler;

/**
 * AdMob interstitials between screens, the twin of InterstitialHelper: a cache filled on idle
 * (IdleAdLoadTask 2, InterstitialLoadCallback 1), shown oldest first after the cooldown.
 */
public final class AdmobInterstitialHelper implements InterstitialAdSource {
    public static final AdmobInterstitialHelper instance = new AdmobInterstitialHelper();
    public static final Lazy adUnitId = LazyKt.lazy(new ProviderFactory(20));
    public static final ArrayList ads = new ArrayList();
    public static boolean isLoading;
    public static long failCount;
    public static Function0 callback;

    /** Interstitials shown in this start; with the cache it is held under int_cap. */
    public static final long shownCount() {
        return InterstitialAdHolder.holders.size();
    }

    @Override
    public final boolean isAdReady() {
        return !ads.isEmpty();
    }

    @Override
    public final void showAd(AppCompatActivity activity, boolean showChill, Function0 function0) {
        if (!AppFlags.isProdVersionNewer()) {
            AppLogger.logJsonWithTag("AdmobInterstitialHelper", "showAd: not published version");
            if (function0 != null) {
                function0.invoke();
            }
            return;
        }
        long now = System.currentTimeMillis();
        if (now < InterstitialAdHolder.nextShowTime && showChill) {
            AppLogger.logJsonWithTag("AdmobInterstitialHelper", "showAd: chill");
            if (function0 != null) {
                function0.invoke();
            }
            return;
        }
        if (ads.isEmpty()) {
            AppLogger.logJsonWithTag("AdmobInterstitialHelper", "showAd: no ad");
            startLoading();
            if (function0 != null) {
                function0.invoke();
            }
            return;
        }
        InterstitialAd ad = (InterstitialAd) ads.remove(0);
        callback = function0;
        ad.setOnPaidEventListener(new PaidEventHandler(ad, 2));
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                runCallback();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                runCallback();
            }
        });
        ad.show(activity);
        InterstitialAdHolder.holders.add(ad);
        InterstitialAdHolder.nextShowTime = InterstitialAdHolder.getCooldownMillis() + (System.currentTimeMillis() + 7000);
        startLoading();
    }

    private static void runCallback() {
        Function0 function0 = callback;
        callback = null;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /** Clears failures and loads on the next idle moment. */
    public final void startLoading() {
        failCount = 0;
        Looper.myQueue().addIdleHandler(new IdleAdLoadTask(2));
    }

    @Override
    public final String getAdUnitId() {
        return (String) adUnitId.getValue();
    }
}
