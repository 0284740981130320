/*
 * Calls BaseActivity.refreshUi on MainActivity as a three-argument coroutine body taking a
 * FlowCollector, a Throwable and a Continuation.
 */
package app.main;

import kotlin.Unit;

import com.test.hftq.main.MainActivity;

import app.ui.base.BaseActivity;
import kotlin.coroutines.Continuation;

public final class RefreshFilesSuspendLambda extends Ya.j implements eb.f_2 {
    public final MainActivity activity;

    public RefreshFilesSuspendLambda(MainActivity mainActivity, Continuation continuation) {
        super(3, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        MainActivity mainActivity = this.activity;
        // The collector and throwable are cast but not used, so the refresh runs the same whether
        // or not a throwable is passed; each call builds a new instance for the given
        // continuation.
        RefreshFilesSuspendLambda refreshFilesSuspendLambda = new RefreshFilesSuspendLambda(mainActivity, continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        refreshFilesSuspendLambda.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        a.a_2.K(obj);
        BaseActivity.refreshUi(this.activity);
        return Unit.INSTANCE;
    }
}
