package app.startup

import app.billing.BillingConfigFetcher
import app.billing.purchaseReadyCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Coroutine: waits 1500 ms, runs [PurchaseReadyCheck] on the IO dispatcher, runs [BillingConfigFetcher]
 * when it returns false, then emits the result.
 */
class DelayedConsentCheck : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        // The pause comes first, so nothing is emitted sooner than 1500 ms after collection
        // starts.
        delay(1500L)
        val purchaseReady = withContext(Dispatchers.IO) { purchaseReadyCheck() }
        // The fetch runs only when the check is false; its result is not read, and the emitted
        // value stays the check's result.
        if (!purchaseReady) {
            withContext(Dispatchers.IO, BillingConfigFetcher(2, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        }
        collector.emit(purchaseReady)
    }
}
