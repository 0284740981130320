/*
 * Reports how a rewarded ad's full-screen showing ended. On dismissal it passes the shared result
 * flag with the continuation, and on a show failure it passes false. Either way it then removes
 * itself as the ad's callback.
 */
package app.ads.helper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.docs.AppLogger;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final RewardedAd ad;
    public final kotlin.jvm.internal.Ref.BooleanRef result;
    public final kotlin.coroutines.Continuation continuation;

    public FullScreenAdCallback(kotlin.coroutines.Continuation cancellableContinuation, RewardedAd ad, kotlin.jvm.internal.Ref.BooleanRef result) {
        this.continuation = cancellableContinuation;
        this.ad = ad;
        this.result = result;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppLogger.logObject("Ad was dismissed.");
        // The flag is read only at dismissal, so any value set on it while the ad was on screen is
        // what gets passed on.
        a.a_2.J(this.result.element, this.continuation);
        this.ad.setFullScreenContentCallback(null);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        a.a_2.J(Boolean.FALSE, this.continuation);
        this.ad.setFullScreenContentCallback(null);
    }
}
