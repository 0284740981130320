package app.startup;

import app.billing.FlowCollectorAdapter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flow.FlowCollector;
import app.flow.FlowSource;
import app.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

public final class FlowEmitter implements FlowSource {
    public final MutableStateFlow flow;
    public final int mode;

    public FlowEmitter(MutableStateFlow flow, int mode) {
        this.mode = mode;
        this.flow = flow;
    }

    @Override
    public final Object emit(FlowCollector collector, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                this.flow.emit(new FlowCollectorAdapter(collector, 9), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            default: {
                this.flow.emit(new FlowCollectorAdapter(collector, 10), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }

    }
}
