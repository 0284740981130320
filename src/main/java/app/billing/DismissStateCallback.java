/*
 * Coroutine block that calls BaseActivity.markForResume on the given activity. Unlike
 * DismissAndFinishCallback, i() returns whatever l() returns: Unit when an activity was marked, or
 * null when $dialog is null.
 */
package app.billing;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.ui.base.BaseActivity;

public final class DismissStateCallback extends Ya.j implements eb.e_2 {
    public final BaseActivity $dialog;

    public DismissStateCallback(BaseActivity $dialog, Continuation continuation) {
        super(2, continuation);
        this.$dialog = $dialog;
    }

    @Override
    public final Continuation a(Object value, Continuation continuation) {
        return new DismissStateCallback(this.$dialog, continuation);
    }

    @Override
    public final Object i(Object coroutineScope, Object continuation) {
        return ((DismissStateCallback) a((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object $result) {
        a.a_2.K($result);
        BaseActivity dialog = this.$dialog;
        kotlin.Unit result;
        if (dialog != null) {
            BaseActivity.markForResume(dialog);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
