/*
 * Holds the shared state for small native ads: the ready ads, the controllers waiting for one, the
 * loading flag and the failure count. scheduleLoad queues an IdleAdLoadTask of kind 4 on the
 * current thread's queue. deliverAd hands the next ad to a controller and then schedules a refill.
 */
package app.ads.helper;

import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import app.billing.ProviderFactory;

import ads.loader.AdController;

import app.consent.AdManager;

import revenue.PaidEventHandler;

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
        // Looper.myQueue needs a Looper on the calling thread, and the load runs when that queue
        // next goes idle.
        Looper.myQueue().addIdleHandler(new IdleAdLoadTask(4));
    }

    public static void deliverAd(AdController controller) {
        AdManager adManager = AdManager.instance;
        if (!AdManager.canShowAds()) {
            return;
        }
        NativeAd ad = (NativeAd) Ta.t_2.J(readyAds);
        if (ad == null) {
            failCount = 0;
            scheduleLoad();
        }
        if (ad != null) {
            PaidEventHandler paidEventHandler = new PaidEventHandler(ad, 5);
            ad.setOnPaidEventListener(paidEventHandler);
        }
        // The controller is called even when no ad came back, and it then receives null.
        controller.onEvent(ad);
        failCount = 0;
        scheduleLoad();
    }
}
