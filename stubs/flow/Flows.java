// Stand-in for kotlinx.coroutines.flow factories under the written name flow.Flows:
// create = SharedFlowKt.MutableSharedFlow$default, createState = StateFlowKt.MutableStateFlow.
package flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Flows {
    private Flows() {
    }

    /** MutableSharedFlow$default: bit 1 of mask drops replay, bit 2 the extra buffer (overflow stays SUSPEND). */
    public static MutableSharedFlow create(int replay, int extraBufferCapacity, int mask) {
        return SharedFlowKt.MutableSharedFlow((mask & 1) != 0 ? 0 : replay, (mask & 2) != 0 ? 0 : extraBufferCapacity, BufferOverflow.SUSPEND);
    }

    public static MutableStateFlow createState(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
