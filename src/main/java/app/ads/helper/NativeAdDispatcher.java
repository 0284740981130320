package app.ads.helper;

import java.util.ArrayList;

import ads.loader.AdConsumer;

/**
 * Hands cached AdMob native ads to medium native holders that wait for one
 * (NativeAdLoadListener moves an ad into pendingAds when a consumer waits).
 */
public abstract class NativeAdDispatcher {
    public static final ArrayList waitingConsumers = new ArrayList();
    public static final ArrayList pendingAds = new ArrayList();

    public static final void dispatch(AdConsumer consumer) {
        if (pendingAds.isEmpty()) {
            return;
        }
        Object ad = pendingAds.remove(0);
        waitingConsumers.remove(consumer);
        consumer.onEvent(ad);
    }
}
