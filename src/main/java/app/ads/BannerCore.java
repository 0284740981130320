/*
 * Owns one adaptive AppLovin banner view, which starts loading as soon as the object is
 * constructed. showBanner attaches that view to a BannerAdView container right away if a load has
 * finished. Otherwise it remembers the container so BannerAdListener.onAdLoaded can show it later.
 * Showing is gated by AdManager.isAdEnabled, and observers are added to the container's lifecycle
 * when one is found.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.test.hftq.ad.view.BannerAdView;

import app.billing.ProviderFactory;
import app.consent.AdManager;
import app.consent.BannerAdSource;
import app.docs.AppLogger;
import app.main.AnimatorCleanup;
import app.reader.ui2.PDFLazyProvider;
import common.ResultUtils;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import observers.ViewLifecycleObserver;
import kotlin.Lazy;

public final class BannerCore implements BannerAdSource {
    /**
     * The same view can move between containers. showBanner clears the target container's children
     * before adding it.
     */
    public final MaxAdView adView;
    /**
     * Set by BannerAdListener after a successful load. This class never clears it.
     */
    public boolean adLoaded;
    /**
     * The latest container waiting for a load. A later showBanner call replaces an earlier one.
     */
    public BannerAdView pendingBannerView;
    /**
     * Failed-load count, checked against banner_failed_count in BannerAdListener. This class does
     * not reset it.
     */
    public int retryCount;

    public BannerCore(Context context) {
        Lazy adUnitId = LazyKt.lazy(new ProviderFactory(18));
        this.adView = new MaxAdView((String) adUnitId.getValue(), context);
        Lazy height = LazyKt.lazy(new PDFLazyProvider(context, 6));
        // Width -1 is MATCH_PARENT. The initial height comes from the lazy provider and is
        // replaced by the real ad height in onAdLoaded.
        this.adView.setLayoutParams(new FrameLayout.LayoutParams(-1, ((Number) height.getValue()).intValue()));
        this.adView.setExtraParameter("adaptive_banner", "true");
        // Screen width in dp, 360 when unknown
        IntRef sizeHolder = new IntRef();
        // For example, 1080 px at density 3.0 gives 360 dp. A value of zero or less falls back to
        // 360.
        sizeHolder.element = (int) (((float) Resources.getSystem().getDisplayMetrics().widthPixels) / Resources.getSystem().getDisplayMetrics().density);
        if (sizeHolder.element <= 0) {
            sizeHolder.element = 360;
        }
        this.adView.setLocalExtraParameter("adaptive_banner_width", Integer.valueOf(sizeHolder.element));
        AppLovinSdkUtils.Size adaptiveSize = this.adView.getAdFormat().getAdaptiveSize(sizeHolder.element, context);
        adaptiveSize.getHeight();
        this.adView.setListener(new BannerAdListener(sizeHolder, this));
        // Loading starts in the constructor, so creating a BannerCore is what requests the ad.
        this.adView.loadAd();
        AppLogger.logJsonWithTag("MaxBannerCore", "loadAd " + this.adView);
    }

    @Override
    public final void showBanner(BannerAdView bannerAdView) {
        Intrinsics.checkNotNullParameter(bannerAdView, "bannerAdView");
        if (!AdManager.isAdEnabled()) {
            return;
        }
        Context context = bannerAdView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // An observer is added on every showBanner call that finds a lifecycle.
        androidx.lifecycle.Lifecycle lifecycle = ResultUtils.findLifecycle(context);
        if (lifecycle != null) {
            lifecycle.addObserver(new AnimatorCleanup(this, 2));
        }
        if (this.adLoaded) {
            // The enable flag is checked again right before the view is attached.
            if (!AdManager.isAdEnabled()) {
                return;
            }
            this.adView.setRevenueListener(AdRevenueListener.INSTANCE);
            bannerAdView.setVisibility(0);
            bannerAdView.removeAllViews();
            bannerAdView.addView(this.adView);
            this.adView.startAutoRefresh();
            AppLogger.logJsonWithTag("MaxBannerCore", "showAd show ad " + hashCode());
        } else {
            // Not loaded yet, so the container is kept for onAdLoaded, which shows it when the
            // load succeeds.
            this.pendingBannerView = bannerAdView;
            AppLogger.logJsonWithTag("MaxBannerCore", "loadAd show ad " + hashCode());
            Context context2 = bannerAdView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            androidx.lifecycle.Lifecycle lifecycle2 = ResultUtils.findLifecycle(context2);
            if (lifecycle2 != null) {
                lifecycle2.addObserver(new ViewLifecycleObserver(bannerAdView, 1, this));
            }
        }
    }
}
