package app.consent;

/**
 * An app-open ad helper of one ad network (ProviderFactory 12).
 */
public interface AppOpenAdSource {
    boolean isAnyReady();

    void showColdAppOpen();

    void showAdNow();

    void start();
}
