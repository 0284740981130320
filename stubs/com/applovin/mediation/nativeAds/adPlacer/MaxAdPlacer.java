// Stand-in for com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer: c is its queued refresh (nothing placed without the SDK).
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer) {
    }
}
