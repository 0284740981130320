package app.startup

import com.test.hftq.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine: emits [Unit] into the activity's event flow.
 */
class SplashWaiter(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each call pushes one Unit into the activity's events flow.
        activity.events.emit(Unit)
    }
}
