/*
 * Coroutine body that puts a fixed string on a TextView and completes with Unit. The view and text
 * are captured at construction; create copies both into a fresh instance, and invoke runs that
 * instance once without suspending. Because it touches a view, the dispatcher running it must be
 * on the main thread.
 */
package app.docs;

import android.widget.TextView;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.result.ResultUtils;

import app.functions.SuspendFunction2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class SetTextCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final TextView textView;
    public final String text;

    public SetTextCoroutine(TextView textView, String text, Continuation continuation) {
        super(2, continuation);
        this.textView = textView;
        this.text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetTextCoroutine(this.textView, this.text, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetTextCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        this.textView.setText(this.text);
        return Unit.INSTANCE;
    }
}
