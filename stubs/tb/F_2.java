// Stand-in for kotlinx.coroutines.flow.internal.NopCollector (written tb.F_2.b): a collector that drops every value.
package tb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class F_2 implements FlowCollector {
    public static final F_2 b = new F_2();

    private F_2() {
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
