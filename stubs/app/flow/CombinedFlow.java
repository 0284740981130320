// Stand-in for the flow that kotlinx.coroutines.flow.FlowKt.combine(flow1, flow2, transform) returns, under the
// written name app.flow.CombinedFlow (the last constructor argument is R8's merged-lambda kind).
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class CombinedFlow implements Flow {
    private final Flow combined;

    public CombinedFlow(Flow first, Flow second, Function3 transform, int kind) {
        this.combined = FlowKt.combine(first, second, transform);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.combined.collect(collector, continuation);
    }
}
