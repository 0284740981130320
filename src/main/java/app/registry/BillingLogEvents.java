package app.registry;

/**
 * The last ad load error message (written by the AdMob small native load listener).
 */
public final class BillingLogEvents {
    public static String lastError;
}
