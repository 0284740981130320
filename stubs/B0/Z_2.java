// Stand-in for the completion handler of Deferred.asListenableFuture (kind 14): hands the
// deferred's failure to the future.
package B0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Z_2 implements Function1<Throwable, Unit> {
    private final X0.h_2 completer;

    public Z_2(X0.h_2 completer, int kind, Object deferred) {
        this.completer = completer;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause != null && completer.b != null) completer.b.c.k(cause);
        return Unit.INSTANCE;
    }
}
