/*
 * Returns true when either purchase query finds a non-pending purchase, after first waiting for
 * the billing client if it is not ready, and in that case also emits 2 to AppFlags.mode.
 */
package app.billing

import app.docs.AppFlags
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun purchaseReadyCheck(): Boolean {
    val billingClient = BillingManager.instance.getClient() ?: return false
    if (!billingClient.isReady) {
        BillingManager.retryCount = 0
        // Suspends until awaitBillingStatus resumes the continuation, unless it returns a value at
        // once.
        suspendCoroutineUninterceptedOrReturn<Any?> { BillingManager.awaitBillingStatus(it) }
    }
    val subsFlow = flow<Boolean> {
        subsPurchaseSync(billingClient, this)
    }
    val inAppFlow = flow<Boolean> {
        inAppPurchaseSync(billingClient, this)
    }
    val result = combine(subsFlow, inAppFlow) { subsResult, inAppResult -> subsResult || inAppResult }
        .first()
    if (result) {
        AppFlags.mode.emit(2)
    }
    return result
}
