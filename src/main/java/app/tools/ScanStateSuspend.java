/*
 * Coroutine block that, when run, calls BaseActivity.markForResume on the captured
 * ToolsSelectActivity and finishes with Unit.
 */
package app.tools;

import kotlin.Unit;

import com.test.hftq.tools.select.ToolsSelectActivity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.ui.base.BaseActivity;

public final class ScanStateSuspend extends Ya.j implements eb.e_2 {

    public final ToolsSelectActivity activity;

    public ScanStateSuspend(ToolsSelectActivity toolsSelectActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = toolsSelectActivity;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        // a copies only the activity into the new instance; the scope argument is not kept.
        return new ScanStateSuspend(this.activity, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast fails before l runs.
        return ((ScanStateSuspend) a((CoroutineScope) obj, (Continuation) obj2)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        a.a_2.K(obj);
        BaseActivity.markForResume(activity);
        return Unit.INSTANCE;
    }
}
