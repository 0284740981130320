/*
 * Coroutine block that refreshes the given BaseActivity's UI and then finishes it when
 * $finishActivity is set. A null activity makes it a no-op. a() copies the block with a new
 * continuation, and i() runs the copy with Unit and returns Unit.
 */
package app.billing;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.ui.base.BaseActivity;

public final class DismissAndFinishCallback extends Ya.j implements eb.e_2 {
    public final BaseActivity $dialog;
    public final boolean $finishActivity;

    public DismissAndFinishCallback(BaseActivity $dialog, boolean $finishActivity, Continuation continuation) {
        super(2, continuation);
        this.$dialog = $dialog;
        this.$finishActivity = $finishActivity;
    }

    @Override
    public final Continuation a(Object value, Continuation continuation) {
        return new DismissAndFinishCallback(this.$dialog, this.$finishActivity, continuation);
    }

    @Override
    public final Object i(Object coroutineScope, Object continuation) {
        DismissAndFinishCallback callback = (DismissAndFinishCallback) a((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        callback.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object $result) {
        a.a_2.K($result);
        BaseActivity baseActivity = this.$dialog;
        if (baseActivity != null) {
            BaseActivity.refreshUi(baseActivity);
        }
        // Finishing happens only after the refresh, and needs both the flag and a non-null
        // activity.
        if (this.$finishActivity && baseActivity != null) {
            baseActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
