package app.ads.helper;

import T3.P0_2;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ia_2;
import com.google.android.gms.internal.ads.Ya_2;

import java.util.ArrayList;

import app.billing.ProviderFactory;

import ads.loader.AdController;

import app.consent.AdManager;

import revenue.PaidEventHandler;

/**
 * Shared static cache for small native ads. isLoading keeps at most one load in flight.
 */
public abstract class NativeSmallAdManager {
    public static final ArrayList readyAds = new ArrayList();
    public static final ArrayList pendingCallbacks = new ArrayList();
    public static final Sa.l_2 lazyLoader = L2.a_2.z(new ProviderFactory(16));
    public static boolean isLoading;
    public static int failCount;
    public static final String logTag;

    static {
        logTag = "AdmobSmallNativeHelper";
    }

    public static void scheduleLoad() {
        // Runs the load when the calling thread's looper goes idle, so the caller must be on a
        // thread with a Looper.
        Looper.myQueue().addIdleHandler(new IdleAdLoadTask(4));
    }

    public static void deliverAd(AdController controller) {
        AdManager adManager = AdManager.instance;
        if (!AdManager.canShowAds()) {
            return;
        }
        b4.c_2 ad = (b4.c_2) Ta.t_2.J(readyAds);
        // An empty cache triggers a refill, yet the controller still receives null, which onEvent
        // ignores.
        if (ad == null) {
            failCount = 0;
            scheduleLoad();
        }
        if (ad != null) {
            PaidEventHandler paidEventHandler = new PaidEventHandler(ad, 5);
            Ya_2 nativeAd = (Ya_2) ad;
            try {
                // A failure to attach the paid-event listener is only logged, and the ad is still
                // delivered.
                nativeAd.a.t2(new P0_2(paidEventHandler));
            } catch (RemoteException e) {
                Ia_2.q("Failed to setOnPaidEventListener", e);
            }
        }
        controller.onEvent(ad);
        // Every delivery resets failures and schedules a refill for the ad just taken.
        failCount = 0;
        scheduleLoad();
    }
}
