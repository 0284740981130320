package app.ads.helper;

public final class AdLoadCallback extends P3.a_2 {
    public final kotlin.coroutines.Continuation continuation;

    public AdLoadCallback(kotlin.coroutines.Continuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onAdFailedToLoad(N3.l_2 loadAdError) {
        // A failed load resumes with null rather than an error, so the awaiting side must treat
        // null as failure.
        a.a_2.J(null, this.continuation);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        e4.c_2 ad = (e4.c_2) obj;
        fb.i_2.e(ad, "ad");
        a.a_2.J(ad, this.continuation);
    }
}
