// Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow under the written name flow.StateFlowKt.createStateFlow.
package flow;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowKt {
    private StateFlowKt() {
    }

    public static MutableStateFlow createStateFlow(Object value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }
}
