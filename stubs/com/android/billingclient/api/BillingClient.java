// Stand-in for com.android.billingclient.api.BillingClient: plain by rule.
// startConnection connects at once (listener told OK synchronously); the connection state follows
// ConnectionState. Purchases: none, except ones bought in this run or owned by a test's ownedProductIds
// (only a test can make a purchase succeed); acknowledgePurchase marks such a purchase acknowledged. launchBillingFlow ends as not bought
// (USER_CANCELED through the PurchasesUpdatedListener) unless a test put the product in ownedProductIds.
// Product details: the products the query names (id, type), with no offer the user owns. Prices: the
// code's own defaults, as com.test.hftq.billing.BillingActivity writes its plans (type 0 lifetime
// "$49.99", type 3 year "$29.99", type 2 month "$9.99"), under the ids and base plans the code itself
// queries and filters by (app.billing: "lifetime" inapp one-time; subs base plans "month" and "year").
// Any other queried product comes back with no offer. getBillingConfigAsync: no Play country here, so
// FEATURE_NOT_SUPPORTED (the code then uses its own country sources).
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
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
    /** Test hook: product ids a test has marked as paid. Empty by default; app code never sets it. */
    public static final Set<String> ownedProductIds = new CopyOnWriteArraySet<>();
    /** The code's own default prices (see header): one-time product id -> price; subs base plan id -> price. */
    static final String LIFETIME_ID = "lifetime";
    static final String LIFETIME_PRICE = "$49.99";
    static final String[][] SUBS_BASE_PLANS = {{"month", "$9.99"}, {"year", "$29.99"}};

    public static final class BillingResponseCode {
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_ALREADY_OWNED = 7;

        private BillingResponseCode() {}
    }

    public static final class ConnectionState {
        public static final int DISCONNECTED = 0;
        public static final int CONNECTING = 1;
        public static final int CONNECTED = 2;
        public static final int CLOSED = 3;

        private ConnectionState() {}
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {}
    }

    private final PurchasesUpdatedListener listener;
    private volatile int connectionState = ConnectionState.DISCONNECTED;
    /** Purchases bought in this run (only a test can make one), with their product type. */
    private final List<Purchase> bought = new CopyOnWriteArrayList<>();
    private final Map<Purchase, String> boughtTypes = new ConcurrentHashMap<>();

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
        return connectionState == ConnectionState.CONNECTED;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        int state = connectionState;
        if (state == ConnectionState.CONNECTED) {
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
        } else if (state == ConnectionState.CONNECTING) {
            stateListener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR));
        } else if (state == ConnectionState.CLOSED) {
            stateListener.onBillingSetupFinished(result(BillingResponseCode.SERVICE_DISCONNECTED));
        } else {
            connectionState = ConnectionState.CONNECTED;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
        }
    }

    /** Not connected: SERVICE_DISCONNECTED; otherwise marks the run's purchase with that token acknowledged. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.SERVICE_DISCONNECTED));
            return;
        }
        if (params.purchaseToken.isEmpty()) {
            listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.DEVELOPER_ERROR));
            return;
        }
        for (Purchase p : bought) {
            if (params.purchaseToken.equals(p.getPurchaseToken())) {
                try {
                    p.c.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK));
    }

    /**
     * No Play Store account here, so no Play country: not connected gives SERVICE_DISCONNECTED, otherwise
     * FEATURE_NOT_SUPPORTED with no config (the caller falls back to its own country sources).
     */
    public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener listener) {
        int code = isReady() ? BillingResponseCode.FEATURE_NOT_SUPPORTED : BillingResponseCode.SERVICE_DISCONNECTED;
        listener.onBillingConfigResponse(result(code), null);
    }

    /**
     * The purchases of that type the account holds: bought in this run, or owned before it (a test's
     * ownedProductIds: "lifetime" is the one-time product, any other id a subscription). None unless a
     * test made one.
     */
    List<Purchase> purchasesOf(QueryPurchasesParams params) {
        List<Purchase> out = new ArrayList<>();
        Set<String> listed = new java.util.HashSet<>();
        for (Purchase p : bought) {
            if (params.productType != null && params.productType.equals(boughtTypes.get(p))) {
                out.add(p);
                listed.add(p.c.optString("productId"));
            }
        }
        for (String id : ownedProductIds) {
            String type = LIFETIME_ID.equals(id) ? ProductType.INAPP : ProductType.SUBS;
            if (type.equals(params.productType) && !listed.contains(id)) {
                try {
                    out.add(new Purchase(new JSONObject().put("productId", id).put("purchaseToken", "test-token-" + id)
                            .put("purchaseState", 0).put("acknowledged", true).toString(), ""));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return out;
    }

    /** The products the query names, each with its id and type; offers at the code's default prices (see header). */
    List<ProductDetails> detailsFor(QueryProductDetailsParams params) {
        List<ProductDetails> out = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.productList) {
            ProductDetails.OneTimePurchaseOfferDetails oneTime = null;
            List<ProductDetails.SubscriptionOfferDetails> offers = null;
            if (ProductType.SUBS.equals(p.productType)) {
                offers = new ArrayList<>();
                for (String[] plan : SUBS_BASE_PLANS) {
                    List<ProductDetails.PricingPhase> phases = Collections.singletonList(new ProductDetails.PricingPhase(parseMicros(plan[1]), plan[1]));
                    offers.add(new ProductDetails.SubscriptionOfferDetails(plan[0], p.productId + ":" + plan[0], new ProductDetails.PricingPhases(phases)));
                }
            } else if (LIFETIME_ID.equals(p.productId)) {
                oneTime = new ProductDetails.OneTimePurchaseOfferDetails(parseMicros(LIFETIME_PRICE), LIFETIME_PRICE);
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
        List<Purchase> paid = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams p : params.productDetailsParamsList) {
            String id = p.productDetails == null ? null : p.productDetails.getProductId();
            if (id != null && ownedProductIds.contains(id)) {
                try {
                    JSONObject json = new JSONObject()
                            .put("productId", id)
                            .put("purchaseToken", "test-token-" + id)
                            .put("purchaseState", 0)
                            .put("acknowledged", false);
                    Purchase purchase = new Purchase(json.toString(), "");
                    bought.add(purchase);
                    boughtTypes.put(purchase, p.productDetails.getProductType());
                    paid.add(purchase);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        BillingResult outcome = result(paid.isEmpty() ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK);
        PurchasesUpdatedListener l = listener;
        if (l != null) {
            post(() -> l.onPurchasesUpdated(outcome, paid.isEmpty() ? null : paid));
        }
        return result(BillingResponseCode.OK);
    }
}
