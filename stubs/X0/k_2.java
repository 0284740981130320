// Stand-in for androidx.concurrent.futures.ResolvableFuture: k = setException.
package X0;

public class k_2 {
    public volatile Throwable exception;

    public boolean k(Throwable throwable) {
        if (exception != null) return false;
        exception = throwable;
        return true;
    }
}
