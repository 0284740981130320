package app.consent;

import com.test.hftq.ad.view.BannerAdView;

/**
 * A banner core of one ad network; BannerAdView shows its banner through it.
 */
public interface BannerAdSource {
    void showBanner(BannerAdView bannerAdView);
}
