/*
 * Runs BillingReadyAwaiter.awaitBillingReady on the IO dispatcher and emits that single result in
 * the collector's context.
 */
package app.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun delayedResultEmitter(collector: FlowCollector<Any?>) {
    val result = withContext(Dispatchers.IO) {
        BillingReadyAwaiter.awaitBillingReady()
    }
    collector.emit(result)
}
