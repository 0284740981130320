/*
 * Wraps a single call to an ActivityResultLauncher as a coroutine body, launching it with Unit as
 * its input when run.
 */
package app.main;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class CoroutineRunSuspendLambda extends Ya.j implements eb.e_2 {
    public final androidx.activity.result.ActivityResultLauncher launcher;

    public CoroutineRunSuspendLambda(androidx.activity.result.ActivityResultLauncher launcher, Continuation continuation) {
        super(2, continuation);
        this.launcher = launcher;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        // Each run gets a new instance bound to the given continuation, while the launcher is
        // shared between them.
        return new CoroutineRunSuspendLambda(this.launcher, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope; the result of l is discarded and Unit is
        // returned.
        CoroutineRunSuspendLambda coroutineRunSuspendLambda = (CoroutineRunSuspendLambda) a((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutineRunSuspendLambda.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        a.a_2.K(obj);
        kotlin.Unit unit = Unit.INSTANCE;
        this.launcher.launch(unit);
        return unit;
    }
}
