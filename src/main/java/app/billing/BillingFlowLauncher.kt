/*
 * Starts a Google Play purchase for a plan type, reading cached product details from
 * BillingManager: the secondary details for type 0, the primary details otherwise. When those
 * details are absent, it either queries the "lifetime" product or waits for billing readiness on
 * the IO dispatcher, then reports failure to the callback instead of launching. Otherwise it waits
 * until the client is ready, picks an offer token for the matching base plan and launches the
 * billing flow on the given activity. BillingManager's fields are the shared state that this code
 * both reads and fills.
 */
package app.billing

import android.app.Activity
import app.docs.AppLogger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun BillingFlowLauncher(
    activity: Activity,
    planType: Int,
    callback: PurchaseCallback,
    billingClient: BillingClient
) {
    val productDetails = if (planType == 0) BillingManager.secondaryDetails else BillingManager.primaryDetails
    if (productDetails == null) {
        // Load the missing details in the background; this attempt still reports failure.
        if (planType == 0) {
            withContext(Dispatchers.IO) {
                suspendCoroutine<Product?> { continuation ->
                    val client = BillingManager.instance.getClient()
                    if (client == null) {
                        // With no client the wait ends at once and no query runs.
                        continuation.resume(null)
                    } else {
                        runBlocking {
                            if (!client.isReady) {
                                BillingManager.retryCount = 0
                                // The retry counter is reset first, and the continuation goes to
                                // BillingManager; if that call returns the suspended marker, this
                                // coroutine resumes only when BillingManager resumes it.
                                suspendCoroutineUninterceptedOrReturn<Any?> { BillingManager.awaitBillingStatus(it) }
                            }
                            // Cached secondary details are reused; otherwise the first queried
                            // "lifetime" in-app product is stored back, so the next call takes the
                            // launch path.
                            val lifetimeDetails = BillingManager.secondaryDetails ?: client.queryProductDetails(
                                QueryProductDetailsParams.newBuilder()
                                    .setProductList(
                                        listOf(
                                            QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("lifetime")
                                                .setProductType("inapp")
                                                .build()
                                        )
                                    )
                                    .build()
                            ).productDetailsList?.firstOrNull()?.also { BillingManager.secondaryDetails = it }
                            AppLogger.logDebug("BillingManager", "productDetails: $lifetimeDetails")
                            val offer = lifetimeDetails?.oneTimePurchaseOfferDetails
                            // Only a one-time offer yields a Product; a price of 4990000 micros is
                            // 4.99 in its currency.
                            val pricingInfo = if (offer != null) {
                                Product(0, offer.priceAmountMicros, offer.formattedPrice, false)
                            } else {
                                null
                            }
                            continuation.resume(pricingInfo)
                        }
                    }
                }
            }
        } else {
            withContext(Dispatchers.IO) { BillingReadyAwaiter.awaitBillingReady() }
        }
        callback.onPurchaseResult(false)
        return
    }
    if (!billingClient.isReady) {
        BillingManager.retryCount = 0
        // This wait is the same one used by the background path, so the flow never launches on a
        // client still marked not ready.
        suspendCoroutineUninterceptedOrReturn<Any?> { BillingManager.awaitBillingStatus(it) }
    }
    // Cheapest offer of the base plan that matches the plan type.
    val offerToken = productDetails.subscriptionOfferDetails
        ?.filter { it.basePlanId == if (planType == 2) "month" else "year" }
        ?.minByOrNull { offer ->
            offer.pricingPhases.pricingPhaseList.minByOrNull { it.priceAmountMicros }?.priceAmountMicros ?: 0L
        }
        ?.offerToken ?: ""
    // Each offer is ranked by its cheapest pricing phase, and offers without phases count as 0.
    // For example, with planType 1 only base plan "year" is kept, and phases at 0 and 9990000
    // micros choose the first offer; with no match the token is empty.
    AppLogger.logDebug("BillingManager", "offerToken: $offerToken")
    val billingFlowParams = BillingFlowParams.newBuilder()
        .setProductDetailsParamsList(
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offerToken)
                    .build()
            )
        )
        .build()
    billingClient.launchBillingFlow(activity, billingFlowParams)
}
