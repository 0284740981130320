// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer: a = tag, b = the
// future, c = the cancellation future.
package X0;

public final class h_2 {
    public Object a;
    public j b;
    public k_2 c;
}
