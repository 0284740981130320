/*
 * Handles a failed small native ad load by clearing the loading flag and counting the failure.
 * Below the native_small_failed_count limit it schedules another try; otherwise it drops all
 * waiting controllers and records the error message in BillingLogEvents.lastError.
 */
package app.ads.helper;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.config.ConfigValues;

import app.registry.BillingLogEvents;

public final class NativeSmallAdLoadFailListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        NativeSmallAdManager.isLoading = false;
        NativeSmallAdManager.failCount++;
        // With a limit of 3, the first and second failures retry and the third stops.
        if (NativeSmallAdManager.failCount < ConfigValues.getLong("native_small_failed_count")) {
            NativeSmallAdManager.scheduleLoad();
            return;
        }
        NativeSmallAdManager.pendingCallbacks.clear();
        String str = loadAdError.getMessage();
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        BillingLogEvents.lastError = str;
    }
}
