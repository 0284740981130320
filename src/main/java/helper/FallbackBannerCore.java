package helper;

import android.content.Context;
import android.content.res.Resources;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.test.hftq.ad.view.BannerAdView;

import app.billing.ProviderFactory;
import app.config.ConfigValues;
import app.consent.AdManager;
import app.consent.BannerAdSource;
import app.docs.AppLogger;
import revenue.PaidEventHandler;

/**
 * AdMob banner, the twin of BannerCore: an adaptive banner that starts loading at once; shown in
 * the banner view once loaded (the view stays hidden until then), reloaded after a failure until
 * banner_failed_count. A core taken from FallbackPendingStore leaves it when it serves a view.
 */
public final class FallbackBannerCore implements BannerAdSource {
    public final AdView adView;
    public boolean adLoaded;
    public BannerAdView pendingBannerView;
    public int retryCount;

    public FallbackBannerCore(Context context) {
        this.adView = new AdView(context);
        this.adView.setAdUnitId((String) new ProviderFactory(18).b());
        int width = (int) (((float) Resources.getSystem().getDisplayMetrics().widthPixels) / Resources.getSystem().getDisplayMetrics().density);
        AdSize size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(context, width > 0 ? width : 360);
        this.adView.setAdSize(size);
        this.adView.setLayoutParams(new FrameLayout.LayoutParams(-1, size.getHeightInPixels(context)));
        this.adView.setOnPaidEventListener(new PaidEventHandler(this.adView, 4));
        this.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                AppLogger.logJsonWithTag("AdmobBannerCore", "onAdLoaded " + hashCode());
                adLoaded = true;
                BannerAdView view = pendingBannerView;
                pendingBannerView = null;
                if (view != null) {
                    showBanner(view);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                AppLogger.logJsonWithTag("AdmobBannerCore", "onAdFailedToLoad " + hashCode() + " " + error.getMessage());
                if (++retryCount >= ConfigValues.getLong("banner_failed_count")) {
                    return;
                }
                adView.loadAd(new AdRequest.Builder().build());
            }
        });
        this.adView.loadAd(new AdRequest.Builder().build());
        AppLogger.logJsonWithTag("AdmobBannerCore", "loadAd " + this.adView);
    }

    @Override
    public final void showBanner(BannerAdView bannerAdView) {
        if (!AdManager.isAdEnabled()) {
            return;
        }
        FallbackPendingStore.pendingAds.remove(this);
        if (!this.adLoaded) {
            this.pendingBannerView = bannerAdView;
            return;
        }
        if (this.adView.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) this.adView.getParent()).removeView(this.adView);
        }
        bannerAdView.setVisibility(0);
        bannerAdView.removeAllViews();
        bannerAdView.addView(this.adView);
        AppLogger.logJsonWithTag("AdmobBannerCore", "showAd show ad " + hashCode());
    }
}
