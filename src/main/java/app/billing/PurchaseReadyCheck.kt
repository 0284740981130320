package app.billing

import app.docs.AppFlags
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

suspend fun purchaseReadyCheck(): Boolean {
    val billingClient = BillingRepository.DelayHelper.currentClient() ?: return false
    if (!billingClient.isReady) {
        BillingRepository.retryCount = 0
        BillingRepository.awaitBillingStatus()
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
