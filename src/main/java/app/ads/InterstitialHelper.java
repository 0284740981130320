/*
 * Keeps a list of loaded AppLovin interstitial ads and shows them with a cooldown. showAd shows
 * ads only when AppFlags.isProdVersionNewer is true. It skips when the caller opts into the
 * cooldown and the cooldown hasn't passed, drops ads rejected by the check, and otherwise shows
 * the oldest ad. On every skip path the caller's callback runs at once. When an ad is shown, the
 * callback is stored in the static callback field instead. Every reload started by this class goes
 * through scheduleLoad.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.ArrayList;

import app.ads.helper.IdleAdLoadTask;
import app.billing.ProviderFactory;
import app.config.AdCheckFunction;
import app.consent.InterstitialAdHolder;
import app.consent.InterstitialAdSource;
import app.docs.AppFlags;
import app.docs.AppLogger;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import predicates.Predicate;
import kotlin.Lazy;

public final class InterstitialHelper implements InterstitialAdSource {
    public static final InterstitialHelper instance = new InterstitialHelper();
    public static final Lazy adUnitId = LazyKt.lazy(new ProviderFactory(20));
    public static final ArrayList ads = new ArrayList();
    /**
     * Main-thread handler. scheduleLoad clears everything pending on it before queuing a new load.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The callback for the ad being shown, kept after showAd returns.
     */
    public static Function0 callback;
    public static boolean isAdShowing;
    /**
     * Reset to 0 by showAd and startLoading before each scheduled load.
     */
    public static int retryCount;

    public static final void scheduleLoad() {
        // Passing null removes all callbacks and messages posted to this handler.
        handler.removeCallbacksAndMessages(null);
        // The idle task goes on the calling thread's looper, not necessarily the main one.
        Looper.myQueue().addIdleHandler(new IdleAdLoadTask(6));
    }

    @Override
    public final boolean isAdReady() {
        ArrayList arrayList = ads;
        boolean z = false;
        if (arrayList == null || !arrayList.isEmpty()) {
            for (Object ad : arrayList) {
                if (((MaxInterstitialAd) ad).isReady()) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    @Override
    public final void showAd(AppCompatActivity activityRef, boolean showChill, Function0 function0) {
        Intrinsics.checkNotNullParameter(activityRef, "activity");
        if (AppFlags.isProdVersionNewer()) {
            long currentTimeMillis = System.currentTimeMillis();
            // Example: with a 30000 ms cooldown, a show at time T sets nextShowTime to T + 37000.
            // Until then, a call with showChill true only runs the callback. A call with showChill
            // false ignores the cooldown.
            if (currentTimeMillis < InterstitialAdHolder.nextShowTime && showChill) {
                AppLogger.logJsonWithTag("MaxInterstitialHelper", "showAd: chill");
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            ArrayList arrayList = ads;
            AdCheckFunction adCheckFunction = new AdCheckFunction(12);
            arrayList.removeIf(new Predicate(4, adCheckFunction));
            // On this path a reload starts and the callback runs at once.
            if (arrayList.isEmpty()) {
                AppLogger.logJsonWithTag("MaxInterstitialHelper", "showAd: no ad");
                startLoading();
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            }
            // The oldest ad is removed before showing, so the list never offers it again.
            MaxInterstitialAd maxInterstitialAd = (MaxInterstitialAd) arrayList.remove(0);
            maxInterstitialAd.setRevenueListener(AdRevenueListener.INSTANCE);
            callback = function0;
            maxInterstitialAd.showAd(activityRef);
            // Next interstitial is allowed only after the cooldown plus 7 seconds
            long currentTimeMillis2 = System.currentTimeMillis();
            InterstitialAdHolder.nextShowTime = InterstitialAdHolder.getCooldownMillis() + (currentTimeMillis2 + 7000);
            retryCount = 0;
            scheduleLoad();
        } else {
            // When the flag is false, no ad is shown, but the callback still runs so the caller's
            // flow continues.
            AppLogger.logJsonWithTag("MaxInterstitialHelper", "showAd: not published version");
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    public final void startLoading() {
        AppLogger.logJsonWithTag("MaxInterstitialHelper", "start");
        retryCount = 0;
        scheduleLoad();
    }

    @Override
    public final String getAdUnitId() {
        return (String) adUnitId.getValue();
    }
}
