// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture: c = its delegate.
package X0;

public final class j {
    public final h_2 completer;
    public final k_2 c = new k_2();

    public j(h_2 completer) {
        this.completer = completer;
    }
}
