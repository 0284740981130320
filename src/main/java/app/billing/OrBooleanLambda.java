/*
 * Coroutine block that returns the logical OR of two Boolean arguments. invoke() unboxes them into
 * a new instance, so calls share no state, and runs invokeSuspend() at once.
 */
package app.billing;

import common.NoResult;
import coroutine.SuspendBlock;
import functions.SuspendFunction3;
import outcome.ResultUtils;

import kotlin.coroutines.Continuation;

public final class OrBooleanLambda extends SuspendBlock implements SuspendFunction3 {
    public boolean Z$0;
    public boolean Z$1;

    public OrBooleanLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        OrBooleanLambda orBooleanLambda = new OrBooleanLambda(3, (Continuation) o3);
        // Unboxing throws NullPointerException if either argument is null.
        orBooleanLambda.Z$0 = ((Boolean) o1).booleanValue();
        orBooleanLambda.Z$1 = ((Boolean) o2).booleanValue();
        return orBooleanLambda.invokeSuspend(NoResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // Both fields are set before this runs, so only false with false gives false; any true
        // argument gives true.
        return Boolean.valueOf(this.Z$0 || this.Z$1);
    }
}
