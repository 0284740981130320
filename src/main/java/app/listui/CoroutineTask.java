/*
 * Launches an ActivityResultLauncher from inside a coroutine. Invoking it builds a fresh instance
 * bound to the given continuation and runs that instance's body directly, which starts the held
 * launcher with Unit as input.
 */
package app.listui;

import kotlin.Unit;

import a.ResultUtils;

import eb.Function2;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

// Coroutine body that hands Unit to the owner launcher
public final class CoroutineTask extends Ya.SuspendLambda implements Function2 {
    public final ActivityResultLauncher owner;

    public CoroutineTask(ActivityResultLauncher launcher, Continuation continuation) {
        super(2, continuation);
        owner = launcher;
    }


    /**
     * Makes a new instance with the same launcher so each run has its own continuation. The first
     * argument is not used.
     */
    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new CoroutineTask(owner, continuation);
    }


    @Override
    public final Object i(Object obj, Object obj2) {
        // Builds the bound copy and runs its body at once with Unit.
        CoroutineTask launcher = (CoroutineTask) a((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        launcher.l(unit);
        return unit;
    }


    @Override
    public final Object l(Object obj) {

        // ResultUtils.K receives the incoming value before the launcher is started.
        ResultUtils.K(obj);
        kotlin.Unit unit = Unit.INSTANCE;
        owner.launch(unit);
        return unit;
    }
}
