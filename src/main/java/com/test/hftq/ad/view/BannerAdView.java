/*
 * Hosts a banner ad in a frame that stays hidden unless other code changes its visibility.
 * Construction starts two loaders in the lifecycle scope found from the context, then calls
 * loadBanner. loadBanner picks the MAX banner source or the fallback source from AdManager's ad
 * type. It reuses the first pending ad from that source's store, or builds a new one, and hands
 * this view to it to display.
 */
package com.test.hftq.ad.view;

import collections.Unsafe;

import util.ResultUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.ads.BannerCore;
import app.ads.PendingAdStore;
import helper.FallbackBannerCore;
import helper.FallbackPendingStore;
import app.consent.AdManager;
import app.consent.AdType;
import app.consent.BannerAdSource;

import coroutines.CoroutineLauncher;

import ads.loader.BannerAdLoader;
import ads.loader.DelayedBannerAdLoader;

public final class BannerAdView extends FrameLayout {

    public BannerAdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setVisibility(8);
        // When the context yields no lifecycle scope, neither loader starts, but loadBanner still
        // runs at the end of the constructor.
        LifecycleCoroutineScope scope = ResultUtils.findLifecycleOwner(context);
        if (scope != null) {
            CoroutineLauncher.launch(scope, null, 0, (s, c) -> new BannerAdLoader(this).load((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c), 3);
        }
        LifecycleCoroutineScope scope2 = ResultUtils.findLifecycleOwner(context);
        if (scope2 != null) {
            CoroutineLauncher.launch(scope2, null, 0, (s, c) -> new DelayedBannerAdLoader(this).load((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c), 3);
        }
        loadBanner();
    }

    /**
     * Example: ads enabled, ad type MAX, PendingAdStore empty: a new BannerCore is built with this
     * view's context and showBanner(this) is called. With ads disabled it returns before touching
     * either store.
     */
    public final void loadBanner() {
        BannerAdSource bannerDisplay;
        boolean adsOn = AdManager.isEnabled();
        if (!adsOn) {
            return;
        }
        AdType adType = AdManager.getAdType();
        AdType adType2 = AdType.MAX;
        if (adType == adType2) {
            Context context = getContext();
            BannerCore bannerCoreGet = null;
            // Ads are checked again here; if they turned off since the first check, the source
            // stays null and nothing is shown.
            adsOn = AdManager.isEnabled();
            if (adsOn) {
                BannerCore bannerCorePoll = (BannerCore) Unsafe.firstOrNull(PendingAdStore.pendingAds);
                bannerCoreGet = bannerCorePoll;
                if (bannerCoreGet == null) {
                    bannerCoreGet = new BannerCore(context);
                }
            }
            bannerDisplay = bannerCoreGet;
        } else {
            Context context2 = getContext();
            FallbackBannerCore bannerCoreGet2 = null;
            adsOn = AdManager.isEnabled();
            if (adsOn) {
                FallbackBannerCore bannerCorePoll2 = (FallbackBannerCore) Unsafe.firstOrNull(FallbackPendingStore.pendingAds);
                bannerCoreGet2 = bannerCorePoll2;
                if (bannerCoreGet2 == null) {
                    bannerCoreGet2 = new FallbackBannerCore(context2);
                }
            }
            bannerDisplay = bannerCoreGet2;
        }

        if (bannerDisplay != null) {
            bannerDisplay.showBanner(this);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams != null) {
            layoutParams.height = -2;
        }
        super.setLayoutParams(layoutParams);
    }
}
