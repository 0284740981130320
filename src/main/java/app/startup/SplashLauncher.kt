package app.startup

import app.billing.SplashAdGate
import com.test.hftq.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import sb.E_2
import sb.K
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine: builds an [E_2] from both flows and [SplashAdGate], then passes it to [K.i].
 */
class SplashLauncher(private val flow: Flow<*>, private val transform: Flow<*>, private val activity: SplashActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each invocation builds a new SplashAdGate bound to this activity and hands the combined
        // E_2 to K.i.
        K.i(E_2(transform, flow, SplashAdGate(activity), 1))
    }
}
