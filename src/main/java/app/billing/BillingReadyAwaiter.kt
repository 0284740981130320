/*
 * Fetches the subscription product from the billing client and turns its offers into a list of
 * Product values. If there is no client, the result is an empty list. If the client is not ready,
 * the code resets BillingManager.retryCount and passes the continuation to
 * BillingManager.awaitBillingStatus before querying. Details are cached in
 * BillingManager.primaryDetails, so the query runs only while that cache is empty.
 */
package app.billing

import app.docs.AppLogger
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking

object BillingReadyAwaiter {
    suspend fun awaitBillingReady(): List<Product> = suspendCoroutine { cont ->
        val client = BillingManager.instance.getClient()
        if (client == null) {
            cont.resume(emptyList())
            return@suspendCoroutine
        }
        runBlocking {
            if (!client.isReady) {
                BillingManager.retryCount = 0
                suspendCoroutineUninterceptedOrReturn<Any?> { BillingManager.awaitBillingStatus(it) }
            }
            // A query that returns no details leaves the cache null, so the next call queries
            // again.
            val detail = BillingManager.primaryDetails ?: run {
                val paramsList = listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(if (BillingManager.freeTrial) "viptrial" else "vip")
                        .setProductType("subs")
                        .build()
                )
                val params = QueryProductDetailsParams.newBuilder().setProductList(paramsList).build()
                client.queryProductDetails(params).productDetailsList.firstOrNull()
                    ?.also { BillingManager.primaryDetails = it }
            }
            AppLogger.logDebug("BillingManager", "productDetails: $detail")

            // Per base plan, keep the offer with the most pricing phases
            val products: List<Product>? = detail?.subscriptionOfferDetails?.groupBy { it.basePlanId }?.mapValues { (_, offers) ->
                offers.maxByOrNull { it.pricingPhases.pricingPhaseList.size }
            }?.values?.map { offer ->
                val highestPhase = offer?.pricingPhases?.pricingPhaseList?.maxByOrNull { it.priceAmountMicros }
                // The price comes from the phase with the most micros, so a free phase is not
                // shown as the price. Phases of 0 and 9990000 micros give a price of 9990000 and a
                // free flag of true. The first argument is 2 for the "month" base plan and 3 for
                // any other plan.
                Product(
                    if (offer?.basePlanId == "month") 2 else 3,
                    highestPhase?.priceAmountMicros ?: 0L,
                    highestPhase?.formattedPrice ?: "",
                    offer?.pricingPhases?.pricingPhaseList?.any { it.priceAmountMicros == 0L } ?: false
                )
            }
            // Missing details or offers resume with an empty list.
            cont.resume(products ?: emptyList())
        }
    }
}
