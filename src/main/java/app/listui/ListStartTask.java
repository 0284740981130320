package app.listui;

import app.billing.MultiCaseCollector;
import app.docs.AppFlags;

import com.test.hftq.list.ListActivity;

import eb.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;

// Started by ListActivity.onCreate: collects AppFlags.mode into MultiCaseCollector kind 3, which
// shows or hides the activity's mode views.
public final class ListStartTask extends Ya.SuspendLambda implements Function2 {
    public final ListActivity activity;
    public int label;

    public ListStartTask(ListActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new ListStartTask(activity, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((ListStartTask) a((CoroutineScope) obj, (Continuation) obj2)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        if (label == 0) {
            label = 1;
            // A StateFlow's collect never returns; it ends when the activity's scope is cancelled.
            if (AppFlags.mode.collect(new MultiCaseCollector(activity, 3), this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
