/*
 * Transform used when the splash config flow is wired up in IdleTask. Each run ignores the
 * incoming value and returns the activity's fourthLazy flow, so every upstream emission switches
 * to that flow.
 */
package app.startup;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import app.functions.SuspendFunction2;
import app.result.ResultUtils;

import com.test.hftq.splash.SplashActivity;

import kotlin.coroutines.Continuation;

public final class LoadConfigJob extends SuspendLambda implements SuspendFunction2 {
    public final SplashActivity activity;

    public LoadConfigJob(SplashActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadConfigJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // Creates a copy bound to the given continuation and runs it at once with Unit.
        return ((LoadConfigJob) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // When the coroutine resumes with a failure, that failure is rethrown before the flow is
        // fetched.
        ResultUtils.throwOnFailure(result);
        return (Flow) this.activity.fourthLazy.getValue();
    }
}
