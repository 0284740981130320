package app.consent;

import app.ui.base.BaseActivity;

import kotlinx.coroutines.flow.Flow;

/**
 * A rewarded-ad helper of one ad network (ProviderFactory 15): start preloads, showAd gives a
 * flow of one value, whether the reward was earned.
 */
public interface AdsHelper {
    void start();

    Flow showAd(BaseActivity activity);
}
