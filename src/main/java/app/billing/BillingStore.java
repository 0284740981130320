package app.billing;

/**
 * The billing country from the store's billing config; empty when unknown (the region check then
 * uses the SIM, network or locale country).
 */
public final class BillingStore {
    public static String cachedValue = "";
}
