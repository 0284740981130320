/*
 * Coroutine block that sets the select screen adapter's items to the given files passed through
 * ToolsSelectActivity.insertAdItems, with no BaseActivity.refreshUi call afterwards.
 */
package app.tools;

import kotlin.Unit;

import com.test.hftq.tools.select.ToolsSelectActivity;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class SubmitFilesSuspend extends Ya.j implements eb.e_2 {

    public final ToolsSelectActivity activity;
    public final List files;

    public SubmitFilesSuspend(ToolsSelectActivity toolsSelectActivity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = toolsSelectActivity;
        this.files = list;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new SubmitFilesSuspend(this.activity, this.files, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // i casts its first argument to CoroutineScope, builds a fresh instance carrying the
        // activity and files, and runs l at once with Unit.
        return ((SubmitFilesSuspend) a((CoroutineScope) obj, (Continuation) obj2)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        a.a_2.K(obj);
        activity.getAdapter().setItems(ToolsSelectActivity.insertAdItems(this.files));
        return Unit.INSTANCE;
    }
}
