// Stand-in for com.android.billingclient.api.BillingClient: plain by rule.
// startConnection finishes OK; no purchase is ever found; product details are the products the query
// names (id, type) with prices as plain strings from `prices` (empty by default: then no offer) and no offer
// owned; launchBillingFlow ends as not bought (USER_CANCELED through the PurchasesUpdatedListener).
// Test hooks (tests only, never set by app code): `ownedProductIds` (empty by default) makes
// launchBillingFlow end as bought for those ids.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
    /** Test hook: product ids a test has marked as paid. Empty by default; app code never sets it. */
    public static final Set<String> ownedProductIds = new CopyOnWriteArraySet<>();
    /** Test hook: product id -> formatted price (plain string). Empty by default. */
    public static final Map<String, String> prices = new ConcurrentHashMap<>();

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_ALREADY_OWNED = 7;

        private BillingResponseCode() {}
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {}
    }

    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    /** The products the query names, each with its id and type; offers only where `prices` has one. */
    List<ProductDetails> detailsFor(QueryProductDetailsParams params) {
        List<ProductDetails> out = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.productList) {
            String price = prices.get(p.productId);
            ProductDetails.OneTimePurchaseOfferDetails oneTime = null;
            List<ProductDetails.SubscriptionOfferDetails> offers = null;
            if (price != null) {
                long micros = parseMicros(price);
                if (ProductType.SUBS.equals(p.productType)) {
                    List<ProductDetails.PricingPhase> phases = Collections.singletonList(new ProductDetails.PricingPhase(micros, price));
                    offers = Collections.singletonList(new ProductDetails.SubscriptionOfferDetails(p.productId, p.productId, new ProductDetails.PricingPhases(phases)));
                } else {
                    oneTime = new ProductDetails.OneTimePurchaseOfferDetails(micros, price);
                }
            }
            out.add(new ProductDetails(p.productId, p.productType, oneTime, offers));
        }
        return out;
    }

    private static long parseMicros(String price) {
        String digits = price.replaceAll("[^0-9.]", "");
        try {
            return Math.round(Double.parseDouble(digits) * 1_000_000d);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Not bought (USER_CANCELED) unless a test has put the product among ownedProductIds. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams p : params.productDetailsParamsList) {
            String id = p.productDetails == null ? null : p.productDetails.getProductId();
            if (id != null && ownedProductIds.contains(id)) {
                try {
                    JSONObject json = new JSONObject()
                            .put("productId", id)
                            .put("purchaseToken", "test-token-" + id)
                            .put("purchaseState", 0)
                            .put("acknowledged", true);
                    bought.add(new Purchase(json.toString(), ""));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        BillingResult outcome = result(bought.isEmpty() ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK);
        PurchasesUpdatedListener l = listener;
        if (l != null) {
            post(() -> l.onPurchasesUpdated(outcome, bought.isEmpty() ? null : bought));
        }
        return result(BillingResponseCode.OK);
    }
}
