package app.ads.helper;

import app.config.ConfigValues;

import app.registry.BillingLogEvents;

public final class NativeSmallAdLoadFailListener extends N3.c_2 {
    @Override
    public final void onAdFailedToLoad(N3.l_2 loadAdError) {
        NativeSmallAdManager.isLoading = false;
        NativeSmallAdManager.failCount++;
        // Retries until failCount reaches native_small_failed_count. After that, every waiting
        // presenter is dropped and the error message is recorded.
        if (NativeSmallAdManager.failCount < ConfigValues.getLong("native_small_failed_count")) {
            NativeSmallAdManager.scheduleLoad();
            return;
        }
        NativeSmallAdManager.pendingCallbacks.clear();
        String str = loadAdError.b;
        fb.i_2.e(str, "<set-?>");
        BillingLogEvents.lastError = str;
    }
}
