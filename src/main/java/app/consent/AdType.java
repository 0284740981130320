package app.consent;

/**
 * The ad network in use; ProviderFactory 11 picks it from config "advertiser".
 */
public enum AdType {
    MAX,
    ADMOB
}
