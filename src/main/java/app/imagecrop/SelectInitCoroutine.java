/*
 * Coroutine body that SelectEventCollector runs on status 2. It launches ThumbnailLauncher in the
 * activity's lifecycle scope and then refreshes the UI. The launch returns at once, so the refresh
 * does not wait for the thumbnails. The launched job is tied to the activity's lifecycle scope.
 */
package app.imagecrop;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.base.BaseActivity;

import com.test.hftq.tools.imagetopdf.ITPSelectActivity;

import app.filescan.FileScanner;
import app.filescan.ThumbnailLauncher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SelectInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ITPSelectActivity activity;

    public SelectInitCoroutine(ITPSelectActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectInitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance bound to the given continuation, runs its body once,
        // and returns Unit whatever the body returns.
        SelectInitCoroutine coroutine = (SelectInitCoroutine) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        Object scanState = FileScanner.scanState;
        ITPSelectActivity activity = this.activity;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ThumbnailLauncher(activity).launch((Continuation) c));
        // A failing refresh is printed and swallowed, so the coroutine still finishes with Unit.
        try {
            BaseActivity.refreshUi(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
