/*
 * Three-argument suspend lambda used as the combining function for combined flows. Every case
 * rethrows a failed result and otherwise returns Unit, so the combined values are discarded.
 * caseIndex is carried into each new instance but does not change the result.
 */
package app.startup;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.SuspendFunction3;
import app.result.ResultUtils;

import kotlin.coroutines.Continuation;

public final class SwitchJob extends SuspendLambda implements SuspendFunction3 {
    public final int caseIndex;

    /**
     * The first argument goes to SuspendLambda as the lambda's arity, and callers pass 3.
     */
    public SwitchJob(int switchNum, Continuation continuation, int caseIndex) {
        super(switchNum, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object value, Object value2, Object value3) {
        // The first two arguments are ignored and value3 must be the continuation. Indexes 0 to 3
        // are copied into the new job, and any other index becomes 4, so caseIndex 7 yields a job
        // with 4.
        switch (this.caseIndex) {
            case 0: {
                SwitchJob task = new SwitchJob(3, (Continuation) value3, 0);
                return task.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                SwitchJob task = new SwitchJob(3, (Continuation) value3, 1);
                return task.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                SwitchJob task = new SwitchJob(3, (Continuation) value3, 2);
                return task.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                SwitchJob task = new SwitchJob(3, (Continuation) value3, 3);
                return task.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                SwitchJob task = new SwitchJob(3, (Continuation) value3, 4);
                return task.invokeSuspend(Unit.INSTANCE);

            }
        }
    }


    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 3: {
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
        }
    }
}
