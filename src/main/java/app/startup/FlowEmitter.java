package app.startup;

import app.billing.FlowCollectorAdapter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

/**
 * Flow that forwards collection of a MutableStateFlow through a FlowCollectorAdapter wrapped
 * around the downstream collector. Mode 0 uses adapter variant 9, and any other mode uses variant
 * 10.
 */
public final class FlowEmitter implements Flow {
    public final MutableStateFlow flow;
    public final int mode;

    public FlowEmitter(MutableStateFlow flow, int mode) {
        this.mode = mode;
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                this.flow.collect(new FlowCollectorAdapter(collector, 9), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            default: {
                this.flow.collect(new FlowCollectorAdapter(collector, 10), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }

    }
}
