package app.ads.helper;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.test.hftq.R;
import com.test.hftq.ad.view.MediumNativeAdContainer;

import ads.loader.AdConsumer;
import ads.loader.AdStateListener;
import app.billing.ViewFactory;
import app.common.LazyProvider;
import app.consent.AdManager;
import kotlin.Lazy;
import revenue.PaidEventHandler;

/**
 * AdMob medium native ad in a MediumNativeAdContainer, the twin of MediumNativeAdHelper: takes a
 * cached AdMob native ad, or waits in NativeAdDispatcher until one loads; the container stays
 * hidden until an ad is shown.
 */
public final class NativeAdHolder implements AdStateListener, AdConsumer {
    public final MediumNativeAdContainer container;
    public final Lazy nativeAdView$delegate;

    public NativeAdHolder(MediumNativeAdContainer container) {
        this.container = container;
        this.nativeAdView$delegate = LazyProvider.create(new ViewFactory(this, 7));
    }

    @Override
    public final void onShow() {
        if (!AdManager.canShowAds()) {
            return;
        }
        if (!NativeSmallAdManager.readyAds.isEmpty()) {
            onEvent(NativeSmallAdManager.readyAds.remove(0));
        } else if (!NativeAdDispatcher.waitingConsumers.contains(this)) {
            NativeAdDispatcher.waitingConsumers.add(this);
        }
        NativeSmallAdManager.scheduleLoad();
    }

    @Override
    public final void onEvent(Object event) {
        NativeAd ad = (NativeAd) event;
        if (ad == null || !AdManager.canShowAds()) {
            return;
        }
        NativeAdView view = (NativeAdView) this.nativeAdView$delegate.getValue();
        view.setBackgroundColor(this.container.getContext().getColor(2131099763));
        TextView headline = view.findViewById(R.id.ad_headline);
        if (headline != null) {
            headline.setText(ad.getHeadline());
            view.setHeadlineView(headline);
        }
        TextView body = view.findViewById(R.id.ad_body);
        if (body != null) {
            body.setText(ad.getBody());
            view.setBodyView(body);
        }
        ad.setOnPaidEventListener(new PaidEventHandler(ad, 5));
        view.setNativeAd(ad);
        this.container.setVisibility(0);
        this.container.removeAllViews();
        this.container.addView(view, new FrameLayout.LayoutParams(-1, -2));
    }
}
