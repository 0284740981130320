/*
 * Follows the same steps as the in-app sync but for subscriptions: it queries, acknowledges the
 * flagged records, then emits one Boolean.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.flow.FlowCollector

suspend fun subsPurchaseSync(
    billingClient: BillingClient,
    collector: FlowCollector<Boolean>,
) {
    val purchases = billingClient.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder().setProductType("subs").build(),
    ).purchasesList
    // Acknowledgement calls are made before the Boolean is emitted, and a record missing the
    // acknowledged key is skipped.
    purchases.filter { !it.c.optBoolean("acknowledged", true) }.forEach {
        BillingManager.acknowledgePurchase(it)
    }
    // Purchase state 4 is pending; any other state counts as an owned purchase.
    val hasActivePurchase = purchases.any { it.c.optInt("purchaseState", 1) != 4 }
    collector.emit(hasActivePurchase)
}
