/*
 * Load listener for the single MaxAdView owned by a BannerCore. A failed load is retried at once
 * until the owner's retry count reaches the banner_failed_count config value. A successful load
 * sizes the view to the ad's height in pixels and marks the owner as loaded. It also shows any
 * banner container that asked to show before loading finished. The remaining callbacks only check
 * their arguments.
 */
package app.ads;

import android.content.res.Resources;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.test.hftq.ad.view.BannerAdView;

import app.config.ConfigValues;
import app.docs.AppLogger;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener implements MaxAdViewAdListener {
    /**
     * Screen width in dp, as computed by BannerCore. Here it only appears in a log line.
     */
    public final IntRef sizeHolder;
    public final BannerCore owner;

    public BannerAdListener(IntRef sizeHolder, BannerCore owner) {
        this.sizeHolder = sizeHolder;
        this.owner = owner;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "p0");
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "p0");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Intrinsics.checkNotNullParameter(ad, "p0");
        Intrinsics.checkNotNullParameter(error, "p1");
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "p0");
    }

    @Override
    public final void onAdExpanded(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "p0");
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "p0");
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        Intrinsics.checkNotNullParameter(adUnitId, "p0");
        Intrinsics.checkNotNullParameter(error, "p1");
        AppLogger.logJsonWithTag("MaxBannerCore", "onAdLoadFailed " + hashCode() + " " + adUnitId + ", " + error.getMessage());
        BannerCore bannerCore = this.owner;
        // The count is incremented before the check. With a limit of 3, failures 1 and 2 trigger a
        // reload and the third stops retrying.
        long j = ++bannerCore.retryCount;
        if (j >= ConfigValues.getLong("banner_failed_count")) {
            return;
        }
        bannerCore.adView.loadAd();
        AppLogger.logJsonWithTag("MaxBannerCore", "onAdLoadFailed loadAd");
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "p0");
        AppLogger.logJsonWithTag("MaxBannerCore", "onAdLoaded " + hashCode());
        AppLogger.logJsonWithTag("MaxBannerCore", "onAdLoaded " + ad.getSize().getWidth() + " " + this.sizeHolder.element);
        BannerCore bannerCore = this.owner;
        BannerCore bannerCore2 = this.owner;
        ViewGroup.LayoutParams layoutParams = bannerCore.adView.getLayoutParams();
        // Converts the ad height from dp to pixels with the system density. For example, 50 dp at
        // density 2.75 gives 137.5, which truncates to 137.
        layoutParams.height = (int) (ad.getSize().getHeight() * Resources.getSystem().getDisplayMetrics().density);
        bannerCore2.adView.setLayoutParams(layoutParams);
        bannerCore2.adLoaded = true;
        BannerAdView bannerAdView = bannerCore2.pendingBannerView;
        // A container queued by showBanner is shown now and the reference is cleared, so it is
        // attached only once.
        if (bannerAdView != null) {
            bannerCore2.showBanner(bannerAdView);
            bannerCore2.pendingBannerView = null;
        }
    }
}
