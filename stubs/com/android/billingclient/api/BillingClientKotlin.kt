// Stand-in for com.android.billingclient.api billing-ktx: queryProductDetails as a suspend extension; answers at once.
package com.android.billingclient.api

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    ProductDetailsResult(BillingClient.result(BillingClient.BillingResponseCode.OK), detailsFor(params))
