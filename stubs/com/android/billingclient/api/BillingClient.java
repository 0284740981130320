// Stand-in for com.android.billingclient.api.BillingClient: plain by rule.
// startConnection connects at once (listener told OK synchronously); the connection state follows
// ConnectionState. Unpaid: the account holds no purchase, launchBillingFlow ends as not bought
// (USER_CANCELED through the PurchasesUpdatedListener) and acknowledgePurchase finds no such purchase.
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

public class BillingClient {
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
        public static final int ITEM_NOT_OWNED = 8;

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

    /** Not connected: SERVICE_DISCONNECTED; no token: DEVELOPER_ERROR; otherwise ITEM_NOT_OWNED (no purchase is held). */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code = !isReady() ? BillingResponseCode.SERVICE_DISCONNECTED
                : params.purchaseToken.isEmpty() ? BillingResponseCode.DEVELOPER_ERROR : BillingResponseCode.ITEM_NOT_OWNED;
        listener.onAcknowledgePurchaseResponse(result(code));
    }

    /**
     * No Play Store account here, so no Play country: not connected gives SERVICE_DISCONNECTED, otherwise
     * FEATURE_NOT_SUPPORTED with no config (the caller falls back to its own country sources).
     */
    public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener listener) {
        int code = isReady() ? BillingResponseCode.FEATURE_NOT_SUPPORTED : BillingResponseCode.SERVICE_DISCONNECTED;
        listener.onBillingConfigResponse(result(code), null);
    }

    /** The purchases of that type the account holds: none (unpaid). */
    List<Purchase> purchasesOf(QueryPurchasesParams params) {
        return new ArrayList<>();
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

    /** Not bought: the listener is told USER_CANCELED with no purchases. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        PurchasesUpdatedListener l = listener;
        if (l != null) {
            post(() -> l.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        }
        return result(BillingResponseCode.OK);
    }
}
