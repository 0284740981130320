/*
 * Passes Unit with the stored continuation to one shared call once SDK initialization completes,
 * whatever the status reports.
 */
package app.ads.helper;

import kotlin.Unit;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SdkInitCallback implements OnInitializationCompleteListener {
    public final kotlin.coroutines.Continuation continuation;

    public SdkInitCallback(kotlin.coroutines.Continuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // initializationStatus is not read, so the reported status makes no difference to what is
        // passed on.
        a.a_2.J(Unit.INSTANCE, this.continuation);
    }
}
