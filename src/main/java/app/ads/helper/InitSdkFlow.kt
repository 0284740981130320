/*
 * Emits one Unit after starting ad setup, with the remote flag init_sdk_first choosing the order:
 * true awaits SDK initialization first, false queues IdleAdLoadTask(0) on the main looper instead.
 */
package app.ads.helper

import android.os.Looper
import app.config.ConfigValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InitSdkFlow {

    suspend operator fun invoke(cont: FlowCollector<Unit>) {
        val q = ConfigValues.getBoolean("init_sdk_first")
        if (q) {
            withContext(Dispatchers.IO) { AwaitSdkInit().invoke() }
        }
        // The preload is launched in GlobalScope in both cases and not awaited, so the emit never
        // waits for it.
        GlobalScope.launch {
            LaunchPreload().invoke()
        }
        if (!q) {
            val queue = Looper.getMainLooper().queue
            val idleHandler = IdleAdLoadTask(0)
            queue.addIdleHandler(idleHandler)
        }
        cont.emit(Unit)
    }
}
