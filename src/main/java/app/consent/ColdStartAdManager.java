package app.consent;

import app.billing.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The interstitial-as-app-open facade over the network's helper (ProviderFactory 13).
 */
public final class ColdStartAdManager {
    public static final ColdStartAdManager instance = new ColdStartAdManager();
    private static final Lazy source = LazyKt.lazy(new ProviderFactory(13));
    /** Set when the splash asked for the ad before one was ready. */
    public static boolean coldStartPending;

    public final boolean isAdReady() {
        return ((InterstitialAppOpenSource) source.getValue()).isAdReady();
    }

    public final void show() {
        ((InterstitialAppOpenSource) source.getValue()).showColdAppOpen();
    }
}
