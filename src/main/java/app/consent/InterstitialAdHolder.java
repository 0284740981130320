package app.consent;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import app.billing.ProviderFactory;
import app.config.ConfigValues;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The interstitial facade over the network's interstitial helper (ProviderFactory 14): the
 * cooldown, the screens that get an interstitial when they resume, and the shown interstitials.
 */
public final class InterstitialAdHolder {
    public static final InterstitialAdHolder INSTANCE = new InterstitialAdHolder();
    public static final InterstitialAdHolder instance = INSTANCE;
    private static final Lazy source = LazyKt.lazy(new ProviderFactory(14));
    /** No interstitial with cooldown before this time. */
    public static long nextShowTime;
    /** Class names of screens that show an interstitial on their next resume (BaseActivity). */
    public static final Set pendingClasses = new LinkedHashSet();
    /** Interstitials shown in this start (counted against int_cap); the splash clears it. */
    public static final ArrayList holders = new ArrayList();

    public static final long getCooldownMillis() {
        return ConfigValues.getLong("int_chill") * 1000;
    }

    /**
     * Shows an interstitial; mask bit 2: showChill takes its default (true), bit 4: no callback.
     */
    public static final void show(AppCompatActivity activity, boolean showChill, Function0 callback, int mask) {
        if ((mask & 2) != 0) {
            showChill = true;
        }
        if ((mask & 4) != 0) {
            callback = null;
        }
        ((InterstitialAdSource) source.getValue()).showAd(activity, showChill, callback);
    }
}
