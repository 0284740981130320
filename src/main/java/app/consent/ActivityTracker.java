package app.consent;

import app.billing.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app-open ad facade over the network's app-open helper (ProviderFactory 12), with the state
 * that decides when an app-open ad may show.
 */
public final class ActivityTracker {
    public static final ActivityTracker INSTANCE = new ActivityTracker();
    public static final ActivityTracker instance = INSTANCE;
    private static final Lazy source = LazyKt.lazy(new ProviderFactory(12));
    /** True once the app went to the background after this start; the splash clears it. */
    public static boolean enabled;
    /** True when the app itself launched the screen the user left for (BaseActivity). */
    public static boolean flag;
    /** Set when the splash asked for an app-open ad before one was ready. */
    public static boolean coldStartPending;

    public final boolean canShow() {
        return ((AppOpenAdSource) source.getValue()).isAnyReady();
    }

    public final void show() {
        ((AppOpenAdSource) source.getValue()).showColdAppOpen();
    }

    public final void showAdNow() {
        ((AppOpenAdSource) source.getValue()).showAdNow();
    }
}
