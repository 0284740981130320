package app.listeners;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.lang.ref.WeakReference;

import app.billing.BillingManager;
import app.billing.PurchaseCallback;
import app.docs.AppFlags;

/**
 * Told when a purchase has been acknowledged: on success the user is premium (mode 2) and the
 * paywall that started the purchase closes as bought; otherwise it is told the purchase failed.
 */
public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final Purchase purchase;
    public final int kind;

    public AcknowledgeListener(Purchase purchase, int kind) {
        this.purchase = purchase;
        this.kind = kind;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        WeakReference<PurchaseCallback> ref = BillingManager.activityRef;
        PurchaseCallback callback = ref != null ? ref.get() : null;
        if (result.getResponseCode() == 0) {
            AppFlags.mode.setValue(2);
            if (callback != null) {
                callback.onBillingDismissed();
            }
        } else if (callback != null) {
            callback.onPurchaseResult(false);
        }
    }
}
