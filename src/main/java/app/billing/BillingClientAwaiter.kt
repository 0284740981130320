package app.billing

import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The lifetime plan (one-time product "lifetime", type 0) at its store price, or null when the
 * client or the details are missing; the details are cached for the purchase flow.
 */
suspend fun billingClientAwaiter(): Product? {
    val client = BillingManager.instance.getClient() ?: return null
    if (!client.isReady) {
        BillingManager.retryCount = 0
        suspendCoroutineUninterceptedOrReturn<Any?> { BillingManager.awaitBillingStatus(it) }
    }
    val details = BillingManager.secondaryDetails ?: client.queryProductDetails(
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
    val offer = details?.oneTimePurchaseOfferDetails ?: return null
    return Product(0, offer.priceAmountMicros, offer.formattedPrice, false)
}
