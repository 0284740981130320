/*
 * Coroutine body that shows or hides the sort screen's header view from an int value. 0 makes the
 * header visible, and any other value hides it.
 */
package app.imagecrop;

import android.widget.ImageView;

import com.test.hftq.tools.imagetopdf.ITPSortActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the int passed to invoke; create copies it into each fresh instance.
     */
    public int state;
    public final ITPSortActivity activity;

    public VisibilityCoroutine(ITPSortActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        VisibilityCoroutine coroutine = new VisibilityCoroutine(this.activity, continuation);
        // The value must be a Number; a null or any other type throws here.
        coroutine.state = ((Number) value).intValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int value = ((Number) p1).intValue();
        Continuation continuation = (Continuation) p2;
        VisibilityCoroutine coroutine = (VisibilityCoroutine) create(value, continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once and returns Unit. The body never suspends, so it finishes before
        // invoke returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // For example, 0 sets View.VISIBLE (0), while 1 or -1 sets View.GONE (8).
        int state = this.state;
        Object view = this.activity.headerView.getValue();
        ((ImageView) view).setVisibility(state == 0 ? 0 : 8);
        return Unit.INSTANCE;
    }
}
