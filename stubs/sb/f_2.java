// Stand-in for kotlinx.coroutines.flow.FlowCollector as implemented under the written name sb.f_2 (emit written j).
package sb;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface f_2 extends FlowCollector {
    Object j(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return j(value, continuation);
    }
}
