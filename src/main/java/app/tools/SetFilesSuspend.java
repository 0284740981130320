/*
 * Coroutine block that sets the select screen adapter's items to the given files after
 * ToolsSelectActivity.insertAdItems has processed them, then calls BaseActivity.refreshUi on the
 * activity.
 */
package app.tools;

import kotlin.Unit;

import com.test.hftq.tools.select.ToolsSelectActivity;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.ui.base.BaseActivity;

public final class SetFilesSuspend extends Ya.j implements eb.e_2 {

    public final ToolsSelectActivity activity;
    public final List files;

    public SetFilesSuspend(ToolsSelectActivity toolsSelectActivity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = toolsSelectActivity;
        this.files = list;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        // The scope argument is dropped; every new instance keeps the same activity and file list.
        return new SetFilesSuspend(this.activity, this.files, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((SetFilesSuspend) a((CoroutineScope) obj, (Continuation) obj2)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        a.a_2.K(obj);
        ToolsSelectActivity toolsSelectActivity = this.activity;

        ItemActionHandler handler = toolsSelectActivity.getAdapter();
        handler.setItems(ToolsSelectActivity.insertAdItems(this.files));

        // refreshUi is called only after setItems has run; SubmitFilesSuspend makes the same item
        // update without this call.
        BaseActivity.refreshUi(toolsSelectActivity);
        return Unit.INSTANCE;
    }
}
