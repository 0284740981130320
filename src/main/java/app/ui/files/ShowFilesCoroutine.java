/*
 * Hands the fragment's applyFileResult a status-and-list Pair along with the stored view, shaped
 * as a two-argument suspend lambda with the same structure as ReloadCoroutine.
 */
package app.ui.files;

import android.view.View;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import results.ResultUtils;

/**
 * Delivers a Pair result to the fragment. It runs to completion without suspending.
 */
public final class ShowFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Pair given to create until invokeSuspend applies it.
     */
    public Object data;
    public final FileListFragment fragment;
    public final View view;

    public ShowFilesCoroutine(FileListFragment fragment, View view, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ShowFilesCoroutine coroutine = new ShowFilesCoroutine(this.fragment, this.view, continuation);
        // data must be a Pair, because invokeSuspend casts it.
        coroutine.data = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be a Pair or the cast throws. A new instance is made per call,
        // and invokeSuspend runs immediately on the caller's thread, always returning Unit.
        ShowFilesCoroutine coroutine = (ShowFilesCoroutine) create((Pair) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before anything reaches the view.
        ResultUtils.throwOnFailure(result);
        Pair fileEntry = (Pair) this.data;
        fragment.applyFileResult(this.view, fileEntry);
        return Unit.INSTANCE;
    }
}
