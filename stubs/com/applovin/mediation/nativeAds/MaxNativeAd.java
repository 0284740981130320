// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAd: a native ad's assets (none is ever served here).
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    protected MaxNativeAd() {}

    /** Handles a click on an asset view; with no served ad there is nothing to open. */
    public boolean performClick() {
        return false;
    }
}
