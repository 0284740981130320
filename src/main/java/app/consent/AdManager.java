package app.consent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.ump.ConsentInformation;
import com.test.hftq.application.RBApplication;
import com.test.hftq.splash.SplashActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import app.billing.ProviderFactory;
import app.docs.AppFlags;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.Flow;

/**
 * The ad facade: whether ads may show (not premium), which network serves them (config
 * "advertiser"), the network's start-up flow, consent state, and the app-open ad on return to the
 * foreground.
 */
public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();
    public static final AdManager instance = INSTANCE;
    /** Set by the consent gate: the consent form should be shown. */
    public static final AtomicBoolean canRequestAds = new AtomicBoolean(false);
    public static ConsentInformation consentInformation;
    private static final Lazy adType = LazyKt.lazy(new ProviderFactory(11));
    private static final Lazy adSystem = LazyKt.lazy(new ProviderFactory(10));
    private static Application registeredApp;

    /** Ads show unless the user is premium (mode 2). */
    public static final boolean isEnabled() {
        return !AppFlags.isOnlineMode();
    }

    public static final boolean isAdEnabled() {
        return isEnabled();
    }

    public static final boolean canShowAds() {
        return isEnabled();
    }

    public static final AdType getAdvertiser() {
        return (AdType) adType.getValue();
    }

    public static final AdType getAdType() {
        return getAdvertiser();
    }

    public static final AdType currentAdType() {
        return getAdvertiser();
    }

    /** The network's start-up flow: emits once the ad SDK has started. */
    public static final Flow get() {
        return ((AdSystemProvider) adSystem.getValue()).createAdSource();
    }

    public final Flow flow() {
        return get();
    }

    /**
     * Shows an app-open ad when the app comes back to the foreground, unless the app itself
     * launched the screen the user left for (ActivityTracker.flag); the splash's own start is
     * skipped (ActivityTracker.enabled is false until the app first goes to the background).
     */
    public final void init() {
        RBApplication app = RBApplication.instance;
        if (app == null || registeredApp == app) {
            return;
        }
        registeredApp = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int started;
            private boolean changingConfig;

            @Override
            public void onActivityStarted(Activity activity) {
                started++;
                if (started == 1 && !changingConfig) {
                    if (ActivityTracker.enabled && !ActivityTracker.flag && !(activity instanceof SplashActivity) && isEnabled()) {
                        ActivityTracker.INSTANCE.showAdNow();
                    }
                    ActivityTracker.flag = false;
                }
                changingConfig = false;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started--;
                changingConfig = activity.isChangingConfigurations();
                if (started == 0 && !changingConfig) {
                    ActivityTracker.enabled = true;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
