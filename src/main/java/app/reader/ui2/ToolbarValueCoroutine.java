/*
 * Suspend lambda that applies an Int state to the toolbar. create captures the argument and
 * invokeSuspend passes it to applyState.
 */
package app.reader.ui2;

import com.test.hftq.reader.view.PDFToolbar;

import kotlin.coroutines.Continuation;

import result.ResultUtils;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ToolbarValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int value;
    public final PDFToolbar toolbar;

    public ToolbarValueCoroutine(PDFToolbar toolbar, Continuation continuation) {
        super(2, continuation);
        this.toolbar = toolbar;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ToolbarValueCoroutine coroutine = new ToolbarValueCoroutine(toolbar, continuation);

        // The argument is captured here. For example, invoke(2, cont) stores 2, and the body then
        // calls applyState(2).
        coroutine.value = ((Number) obj).intValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is the resume value, not the state. The state arrives through create.
        return ((ToolbarValueCoroutine) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown and applyState is skipped.
        ResultUtils.throwOnFailure(obj);
        int value = this.value;
        toolbar.applyState(value);
        return Unit.INSTANCE;
    }
}
