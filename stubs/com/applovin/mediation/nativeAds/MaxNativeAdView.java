// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdView: a FrameLayout that inflates the binder's layout.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    /** A queued relayout of the ad view. */
    public static void c(MaxNativeAdView view) {
        view.requestLayout();
    }

    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        if (binder.layoutResourceId != 0) {
            LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
        }
    }

    /** Click on an asset view of a native ad (obfuscated name the code calls): hands the click to the ad. */
    public static void b(MaxNativeAd nativeAd, View view) {
        nativeAd.performClick();
    }
}
