package app.ads.helper;

import com.google.android.gms.internal.ads.qc;

import app.docs.AppLogger;

public final class FullScreenAdCallback extends N3.k_2 {
    public final e4.c_2 ad;
    public final kotlin.jvm.internal.Ref.BooleanRef result;
    public final kotlin.coroutines.Continuation continuation;

    public FullScreenAdCallback(kotlin.coroutines.Continuation cancellableContinuation, e4.c_2 ad, kotlin.jvm.internal.Ref.BooleanRef result) {
        this.continuation = cancellableContinuation;
        this.ad = ad;
        this.result = result;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppLogger.logMessage("Ad was dismissed.");
        // Resumes with the stored result, then clears the ad's callback slot so this callback is
        // not reused.
        a.a_2.J(this.result.element, this.continuation);
        ((qc) this.ad).c.b = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(N3.a_2 adError) {
        // A failure to show always resumes with false.
        a.a_2.J(Boolean.FALSE, this.continuation);
        ((qc) this.ad).c.b = null;
    }
}
