package app.billing;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.Pu;
import com.test.hftq.application.RBApplication;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

import app.listeners.AcknowledgeListener;

/**
 * Holds the billing client, starts purchase flows and acknowledges completed purchases.
 */
public final class BillingManager {
    /**
     * All state is static and shared by every user of instance.
     */
    public static K2.h_2 primaryDetails;
    public static K2.h_2 secondaryDetails;
    public static WeakReference<PurchaseCallback> activityRef;
    public static boolean connecting;
    public static K2.b_2 billingClient;
    public static int retryCount;
    public static String pendingProductId = "";
    public static final BillingManager instance = new BillingManager();

    /**
     * Creates the client on first use. Returns null while the application instance is missing, and
     * tries again on later calls.
     */
    public final K2.b_2 getClient() {
        K2.b_2 client = BillingManager.billingClient;
        if (client == null) {
            RBApplication application = RBApplication.instance;
            if (application == null) {
                return BillingManager.billingClient;
            }
            return BillingManager.billingClient = new K2.b_2(application, this);
        }
        return client;
    }

    /**
     * The activity must implement PurchaseCallback or the cast throws. It is held only weakly.
     * With no client, it is told false at once.
     */
    public final void showPurchaseFlow(Activity activity, int n) {
        fb.i_2.e(activity, "activity");
        PurchaseCallback purchaseCallback = (PurchaseCallback) activity;
        BillingManager.activityRef = new WeakReference<PurchaseCallback>(purchaseCallback);
        K2.b_2 client = getClient();
        if (client == null) {
            purchaseCallback.onPurchaseResult(false);
            return;
        }
        pb.z_2.p(pb.T_2.b, null, 0, new LaunchBillingFlowTask(n, purchaseCallback, client, activity, null), 3);
    }

    /**
     * Result code 0 with a non-empty list acknowledges each purchase. Anything else reports true
     * only for code 1, and reports nothing if the activity has been collected.
     */
    public final void onPurchasesUpdated(K2.d_2 result, List<Purchase> list) {
        fb.i_2.e(result, "result");
        if (result.b == 0 && list != null && !list.isEmpty()) {
            for (Purchase purchase : list) {
                acknowledgePurchase(purchase);
            }
        } else {
            Reference<PurchaseCallback> ref = activityRef;
            if (ref != null) {
                PurchaseCallback purchaseCallback = ref.get();
                if (purchaseCallback != null) {
                    purchaseCallback.onPurchaseResult(result.b == 1);
                }
            }
        }
    }

    public static final Object awaitBillingStatus(Ya.j continuation) {
        return pb.z_2.y(pb.G_2.b, new BillingStatusTask(2, null), continuation);
    }

    /**
     * Skips null purchases and purchases whose JSON lacks "acknowledged", since a missing flag
     * counts as true. The token comes from "token", falling back to "purchaseToken".
     */
    public static void acknowledgePurchase(Purchase purchase) {
        if (purchase == null) return;
        JSONObject jSONObject = purchase.c;
        if (jSONObject.optBoolean("acknowledged", true)) return;
        String token = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        K2.a_2 params = new K2.a_2(0);
        params.c = token;
        K2.b_2 client = instance.getClient();
        if (client == null) return;
        AcknowledgeListener listener = new AcknowledgeListener(purchase, 1);
        // Each failure branch logs and passes its response to the listener instead of throwing, so
        // the listener is always notified.
        if (!client.a()) {
            s7.h_2 logger = client.f;
            K2.d_2 response = K2.p_2.j;
            logger.L(t8.a_2.K(2, 3, response));
            listener.f(response);
        } else if (TextUtils.isEmpty(params.c)) {
            com.google.android.gms.internal.play_billing.n_2.e("BillingClient", "Please provide a valid purchase token.");
            s7.h_2 logger = client.f;
            K2.d_2 response = K2.p_2.g;
            logger.L(t8.a_2.K(26, 3, response));
            listener.f(response);
        } else if (!client.l) {
            s7.h_2 logger = client.f;
            K2.d_2 response = K2.p_2.b;
            logger.L(t8.a_2.K(27, 3, response));
            listener.f(response);
        } else if (client.e(new A4.h_2(client, params, listener, 2), 30000L, new Pu(client, 20, listener), client.b()) == null) {
            K2.d_2 response = client.d();
            client.f.L(t8.a_2.K(25, 3, response));
            listener.f(response);
        }
    }
}
