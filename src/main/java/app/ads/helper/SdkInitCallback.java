package app.ads.helper;

public final class SdkInitCallback implements R3.c_2 {
    public final kotlin.coroutines.Continuation continuation;

    public SdkInitCallback(kotlin.coroutines.Continuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onInitializationComplete(R3.b_2 initializationStatus) {
        // Resumes with unit however the individual adapters reported their status.
        a.a_2.J(Sa.o_2.a, this.continuation);
    }
}
