// Stand-in for kotlinx.coroutines.flow.internal.ChannelLimitedFlowMerge (what FlowKt.merge returns) under the
// written name app.flow.internal.MergedFlow: collects both flows at once and passes on every value.
package app.flow.internal;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class MergedFlow implements Flow {
    private final Flow merged;

    public MergedFlow(Flow first, Flow second) {
        this.merged = FlowKt.merge(first, second);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.merged.collect(collector, continuation);
    }
}
