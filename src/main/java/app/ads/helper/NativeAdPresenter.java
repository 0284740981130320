/*
 * Binds small native ads into a SmallNativeAdContainer as an AdController. onShow asks
 * NativeSmallAdManager for an ad; when none is ready, it queues this presenter at the head of
 * pendingCallbacks and triggers a load. The manager then calls onEvent, which destroys the
 * previous ad, fills the headline, body, call-to-action and icon views, binds the ad to the
 * NativeAdView and fires the attach callback. expiryTime, returned by getDelay, is set three
 * seconds ahead on each bind and pushed to Long.MAX_VALUE by onPause.
 */
package app.ads.helper;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.test.hftq.ad.view.SmallNativeAdContainer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import ads.loader.AdController;

import app.consent.AdManager;

import ads.host.ActivityResult;

import common.SharedHandler;

public final class NativeAdPresenter implements AdController {
    /**
     * The ad currently bound; the next onEvent destroys and replaces it, and destroy() destroys
     * it.
     */
    public NativeAd currentAd;
    public final SmallNativeAdContainer container;
    /**
     * Milliseconds on the SystemClock.elapsedRealtime clock, or Long.MAX_VALUE after onPause; it
     * is 0 until the first bind.
     */
    public long expiryTime;
    public final String adapterClassName;
    public final Sa.l_2 nativeAdViewLazy;
    public final Sa.l_2 headlineLazy;
    public final Sa.l_2 bodyLazy;
    public final Sa.l_2 ctaLazy;
    public final Sa.l_2 iconLazy;
    public ActivityResult onReadyCallback;
    public ActivityResult pendingCallback;
    public final androidx.lifecycle.Lifecycle lifecycle;

    public NativeAdPresenter(SmallNativeAdContainer smallNativeAdContainer) {
        Intrinsics.checkNotNullParameter(smallNativeAdContainer, "smallNativeAdContainer");
        this.container = smallNativeAdContainer;
        Context context = smallNativeAdContainer.getContext();
        // The lifecycle is null when the container has no context, and onShow then registers no
        // observer.
        this.lifecycle = context != null ? a.a_2.x(context) : null;
        this.adapterClassName = AdMobAdapter.class.getName();
        this.nativeAdViewLazy = L2.a_2.z(new NativeAdViewFactory(this, 0));
        this.headlineLazy = L2.a_2.z(new NativeAdViewFactory(this, 1));
        this.bodyLazy = L2.a_2.z(new NativeAdViewFactory(this, 2));
        this.ctaLazy = L2.a_2.z(new NativeAdViewFactory(this, 3));
        this.iconLazy = L2.a_2.z(new NativeAdViewFactory(this, 4));
    }

    public final NativeAdView getNativeAdView() {
        return (NativeAdView) this.nativeAdViewLazy.getValue();
    }

    @Override
    public final void onShow() {
        if (!NativeSmallAdManager.readyAds.isEmpty()) {
            NativeSmallAdManager.deliverAd(this);
        } else {
            ArrayList arrayList = NativeSmallAdManager.pendingCallbacks;
            // Removing and then inserting at index 0 keeps a single entry for this presenter and
            // puts it first, so the next loaded ad comes here before older waiters.
            arrayList.remove(this);
            arrayList.add(0, this);
            androidx.lifecycle.Lifecycle lifecycle = this.lifecycle;
            if (lifecycle != null) {
                lifecycle.addObserver(new AdLifecycleObserver(this, 1));
            }
            // failCount is reset so a load is attempted even after earlier failures reached the
            // limit.
            NativeSmallAdManager.failCount = 0;
            NativeSmallAdManager.scheduleLoad();
        }
    }

    @Override
    public final void onEvent(Object obj) {
        NativeAd ad = (NativeAd) obj;
        AdManager adManager = AdManager.instance;
        // A null ad, which deliverAd passes when readyAds yields nothing, leaves the current view
        // as it is.
        if (AdManager.canShowAds() && ad != null) {
            // For example, binding at elapsed time 100,000 ms sets expiryTime to 103,000.
            this.expiryTime = SystemClock.elapsedRealtime() + TimeUnit.SECONDS.toMillis(3);
            NativeAd previousAd = this.currentAd;
            if (previousAd != null) {
                previousAd.destroy();
            }
            this.currentAd = ad;
            // The NativeAdView is added only once, and later ads reuse it.
            if (this.container.getChildCount() == 0) {
                this.container.addView(getNativeAdView());
            }
            this.container.setVisibility(0);
            Object value = this.headlineLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            ((TextView) value).setText(ad.getHeadline());
            String str = ad.getBody();
            Sa.l_2 lazy = this.bodyLazy;
            // A missing body or call-to-action hides its view with INVISIBLE (4), which keeps its
            // space; a missing icon uses GONE (8), which frees it.
            if (str == null) {
                Object value2 = lazy.getValue();
                Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
                ((TextView) value2).setVisibility(4);
            } else {
                Object value3 = lazy.getValue();
                Intrinsics.checkNotNullExpressionValue(value3, "getValue(...)");
                ((TextView) value3).setVisibility(0);
                Object value4 = lazy.getValue();
                Intrinsics.checkNotNullExpressionValue(value4, "getValue(...)");
                ((TextView) value4).setText(ad.getBody());
            }
            String callToAction = ad.getCallToAction();
            Sa.l_2 lazy2 = this.ctaLazy;
            if (callToAction == null) {
                Object value5 = lazy2.getValue();
                Intrinsics.checkNotNullExpressionValue(value5, "getValue(...)");
                ((Button) value5).setVisibility(4);
            } else {
                Object value6 = lazy2.getValue();
                Intrinsics.checkNotNullExpressionValue(value6, "getValue(...)");
                ((Button) value6).setVisibility(0);
                Object value7 = lazy2.getValue();
                Intrinsics.checkNotNullExpressionValue(value7, "getValue(...)");
                ((Button) value7).setText(ad.getCallToAction());
            }
            NativeAd nativeAd = ad;
            Sa.l_2 lazy3 = this.iconLazy;
            NativeAd.Image icon = nativeAd.getIcon();
            if (icon == null) {
                Object value8 = lazy3.getValue();
                Intrinsics.checkNotNullExpressionValue(value8, "getValue(...)");
                ((ImageView) value8).setVisibility(8);
            } else {
                Object value9 = lazy3.getValue();
                Intrinsics.checkNotNullExpressionValue(value9, "getValue(...)");
                ((ImageView) value9).setImageDrawable(icon.getDrawable());
                Object value10 = lazy3.getValue();
                Intrinsics.checkNotNullExpressionValue(value10, "getValue(...)");
                ((ImageView) value10).setVisibility(0);
            }
            // The ad is bound only after every asset view is filled, and the view is then laid out
            // and redrawn.
            getNativeAdView().setNativeAd(ad);
            getNativeAdView().requestLayout();
            getNativeAdView().invalidate();
            ActivityResult activityResult = this.onReadyCallback;
            if (activityResult != null) {
                activityResult.onResult();
            }
            // Every bound ad gets an unconfirmed-click listener, a SharedHandler that holds this
            // presenter.
            SharedHandler clickHandler = new SharedHandler(this, 25);
            nativeAd.setUnconfirmedClickListener(clickHandler);
        }
    }

    @Override
    public final void attach(ActivityResult callback) {
        // Replaces any earlier callback, and onEvent calls it after each bind.
        this.onReadyCallback = callback;
        // If an ad is already bound, the callback fires at once instead of waiting for onEvent.
        if (this.currentAd != null) {
            callback.onResult();
        }
    }

    @Override
    public final void detach(ActivityResult callback) {
        this.pendingCallback = callback;
    }

    @Override
    public final void onPause() {
        // Pushes the value returned by getDelay as far out as possible while paused.
        this.expiryTime = Long.MAX_VALUE;
    }

    @Override
    public final long getDelay() {
        return this.expiryTime;
    }

    @Override
    public final void destroy() {
        NativeAd ad = this.currentAd;
        if (ad != null) {
            ad.destroy();
        }
        // Releases the view as well as the ad.
        getNativeAdView().destroy();
    }
}
