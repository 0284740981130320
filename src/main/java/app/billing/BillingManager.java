/*
 * Keeps one lazily built BillingClient in static state and links purchase results back to the
 * screen that asked for them. showPurchaseFlow records the activity in activityRef and hands the
 * launch to BillingFlowLauncher. When the client later calls onPurchasesUpdated, successful
 * purchases go to acknowledgePurchase, and any other outcome is reported back through that
 * reference. getClient returns null until RBApplication.instance is set.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.test.hftq.application.RBApplication;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

import app.listeners.AcknowledgeListener;

/**
 * Holds the billing client, starts purchase flows and acknowledges completed purchases.
 */
public final class BillingManager implements PurchasesUpdatedListener {
    public static ProductDetails primaryDetails;
    public static ProductDetails secondaryDetails;
    /**
     * Held weakly so the static field does not keep a finished activity reachable; once the
     * referent is cleared, results are dropped.
     */
    public static WeakReference<PurchaseCallback> activityRef;
    public static boolean connecting;
    public static BillingClient billingClient;
    public static int retryCount;
    public static String pendingProductId = "";
    /** Whether the splash was started for a free trial: the subscription is queried as "viptrial". */
    public static boolean freeTrial;
    public static final BillingManager instance = new BillingManager();

    /**
     * Builds the client on the first call that finds a non-null application and registers this
     * object as its purchases listener. While the application is null it returns null and tries
     * again on the next call.
     */
    public final BillingClient getClient() {
        BillingClient client = BillingManager.billingClient;
        if (client == null) {
            RBApplication application = RBApplication.instance;
            if (application == null) {
                return BillingManager.billingClient;
            }
            return BillingManager.billingClient = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build();
        }
        return client;
    }

    public final void showPurchaseFlow(Activity activity, int n) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The activity must implement PurchaseCallback, or this cast throws ClassCastException
        // before activityRef changes.
        PurchaseCallback purchaseCallback = (PurchaseCallback) activity;
        BillingManager.activityRef = new WeakReference<PurchaseCallback>(purchaseCallback);
        BillingClient client = getClient();
        if (client == null) {
            // With no client the caller hears false at once and no flow starts.
            purchaseCallback.onPurchaseResult(false);
            return;
        }
        pb.z_2.p(pb.T_2.b, null, 0, (scope, cont) -> BillingFlowLauncherKt.BillingFlowLauncher(activity, n, purchaseCallback, client, (kotlin.coroutines.Continuation) cont), 3);
    }

    public final void onPurchasesUpdated(BillingResult result, List<Purchase> list) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Only response code 0 with a non-empty list counts as success; code 0 with a null or
        // empty list falls through and reports false.
        if (result.getResponseCode() == 0 && list != null && !list.isEmpty()) {
            for (Purchase purchase : list) {
                acknowledgePurchase(purchase);
            }
        } else {
            Reference<PurchaseCallback> ref = activityRef;
            if (ref != null) {
                PurchaseCallback purchaseCallback = ref.get();
                if (purchaseCallback != null) {
                    // The callback gets true only for response code 1, which Play Billing defines
                    // as USER_CANCELED; every other code gives false.
                    purchaseCallback.onPurchaseResult(result.getResponseCode() == 1);
                }
            }
        }
    }

    public static final Object awaitBillingStatus(kotlin.coroutines.Continuation continuation) {
        return pb.z_2.y(pb.G_2.b, new BillingConnectLambda(2, null), continuation);
    }

    public static void acknowledgePurchase(Purchase purchase) {
        if (purchase == null) return;
        JSONObject jSONObject = purchase.c;
        // A purchase whose JSON lacks "acknowledged" reads as true here and is skipped, as is one
        // already acknowledged.
        if (jSONObject.optBoolean("acknowledged", true)) return;
        // Prefers the "token" key and falls back to "purchaseToken" when "token" is absent.
        String token = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        AcknowledgePurchaseParams.Builder params = AcknowledgePurchaseParams.newBuilder();
        params.setPurchaseToken(token);
        BillingClient client = instance.getClient();
        // Without a client the acknowledgement is skipped and no error is raised.
        if (client == null) return;
        AcknowledgeListener listener = new AcknowledgeListener(purchase, 1);
        // The client tells the listener in every case, failures included.
        client.acknowledgePurchase(params.build(), listener);
    }
}
