package app.tools;

import androidx.appcompat.app.AppCompatActivity;

import app.consent.InterstitialAdHolder;

import kotlin.jvm.functions.Function0;

/**
 * App helpers called as static functions. startFlow is the interstitial show that
 * BaseActivity.onResume runs for a screen queued in InterstitialAdHolder.pendingClasses; it hands on
 * to InterstitialAdHolder.show with the same arguments (activity, showChill, callback, default mask).
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static void startFlow(AppCompatActivity activity, boolean showChill, Function0 callback, int mask) {
        InterstitialAdHolder.show(activity, showChill, callback, mask);
    }
}
