/*
 * Receives purchase outcomes, which BillingManager delivers through onPurchaseResult using a
 * weakly held reference.
 */
package app.billing;

public interface PurchaseCallback {
    public void onPurchaseResult(boolean purchased);

    public void onBillingDismissed();
}
