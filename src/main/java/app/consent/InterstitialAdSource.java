package app.consent;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

/**
 * An interstitial helper of one ad network (ProviderFactory 14).
 */
public interface InterstitialAdSource {
    boolean isAdReady();

    void showAd(AppCompatActivity activity, boolean showChill, Function0 callback);

    String getAdUnitId();
}
