package app.billing

import kotlinx.coroutines.flow.FlowCollector

suspend fun subsPurchaseSync(
    billingClient: K2.b_2,
    collector: FlowCollector<Boolean>,
) {
    val purchases = t5.b_2.y(
        billingClient,
        I5.z_2(K2.a_2(1).apply { c = "subs" }),
    ).b
    purchases.filter { !it.c.optBoolean("acknowledged", true) }.forEach {
        BillingRepository.acknowledgePurchase(it)
    }
    // Purchase state 4 is pending; any other state counts as an owned purchase.
    val hasActivePurchase = purchases.any { it.c.optInt("purchaseState", 1) != 4 }
    collector.emit(hasActivePurchase)
}
