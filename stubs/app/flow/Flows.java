// Stand-in for kotlinx.coroutines.flow.FlowKt.merge(Flow...) under the written name app.flow.Flows.
package app.flow;

import app.flow.internal.MergedFlow;
import kotlinx.coroutines.flow.Flow;

public final class Flows {
    private Flows() {
    }

    public static MergedFlow merge(Flow first, Flow second) {
        return new MergedFlow(first, second);
    }
}
