/*
 * Receives the outcome of a rewarded ad load and passes it, together with the continuation given
 * at construction, to one shared call: the loaded ad on success, or null when loading fails.
 */
package app.ads.helper;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class AdLoadCallback extends RewardedAdLoadCallback {
    public final kotlin.coroutines.Continuation continuation;

    public AdLoadCallback(kotlin.coroutines.Continuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        a.a_2.J(null, this.continuation);
    }

    @Override
    public final void onAdLoaded(RewardedAd obj) {
        RewardedAd ad = obj;
        Intrinsics.checkNotNullParameter(ad, "ad");
        a.a_2.J(ad, this.continuation);
    }
}
