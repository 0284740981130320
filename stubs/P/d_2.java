// Stand-in for the top-level functions of androidx.compose.runtime used by the compiled code:
// Updater.set (P), updateChangedFlags (S), LaunchedEffect (e), collectAsState (u),
// rememberCoroutineScope (y), mutableStateOf (J).
package P;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class d_2 {
    private d_2() { }

    /** Updater.set: applies a node property to the node being built. */
    public static void P(o_2 composer, A0.i_2 setter, Object value) {
        setter.a(composer.currentNode(), value);
    }

    /** updateChangedFlags */
    public static int S(int flags) {
        return flags;
    }

    /** mutableStateOf */
    public static W_2 J(Object value, Q_2 policy) {
        return new W_2(value);
    }

    /** rememberCoroutineScope: the composition's scope (remembered by the caller). */
    public static ub.e_2 y(o_2 composer) {
        return new ub.e_2(composer.scope.getCoroutineContext());
    }

    /** LaunchedEffect(key, block): runs block in the composition's scope when key is new. */
    public static void e(o_2 composer, Object block, Object key) {
        Object prev = composer.H();
        if (prev instanceof Object[] && java.util.Objects.equals(((Object[]) prev)[0], key)) {
            Job job = (Job) ((Object[]) prev)[1];
            if (job.isActive() || job.isCompleted()) return;
        }
        if (prev instanceof Object[]) ((Job) ((Object[]) prev)[1]).cancel(null);
        Job job = BuildersKt.launch(composer.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
        composer.a0(new Object[]{key, job});
    }

    /** collectAsState: a state that follows flow (remembered per call site). */
    public static W_2 u(Object flow, Object initial, Object context, o_2 composer, int changed, int defaults) {
        Object prev = composer.H();
        if (prev instanceof Object[] && ((Object[]) prev)[0] == flow) {
            return (W_2) ((Object[]) prev)[1];
        }
        // The state is remembered across flows (a new flow object only restarts the collection).
        boolean kept = prev instanceof Object[] && ((Object[]) prev).length == 3 && ((Object[]) prev)[1] instanceof W_2;
        Object start = flow instanceof StateFlow ? ((StateFlow) flow).getValue() : initial;
        W_2 state = kept ? (W_2) ((Object[]) prev)[1] : new W_2(start);
        Job job = null;
        if (flow instanceof Flow) {
            Function2<Object, Object, Object> action = (value, continuation) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            job = FlowKt.launchIn(FlowKt.onEach((Flow) flow, (Function2) action), composer.scope);
        }
        if (kept && ((Object[]) prev)[2] != null) ((Job) ((Object[]) prev)[2]).cancel(null);
        composer.a0(new Object[]{flow, state, job});
        return state;
    }
}
