package app.consent;

/**
 * An interstitial-as-app-open helper of one ad network (ProviderFactory 13).
 */
public interface InterstitialAppOpenSource {
    boolean isAdReady();

    void showColdAppOpen();
}
