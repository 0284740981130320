/*
 * Runs billingClientAwaiter on the IO dispatcher and emits its single result back in the
 * collector's context.
 */
package app.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun backgroundResultEmitter(collector: FlowCollector<Any?>) {
    val result = withContext(Dispatchers.IO) {
        billingClientAwaiter()
    }
    collector.emit(result)
}
