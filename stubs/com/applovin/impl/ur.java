// Stand-in for an AppLovin SDK internal (written com.applovin.impl.ur): b takes an ad view (nothing to do without the SDK).
package com.applovin.impl;

public final class ur {
    public static void b(com.applovin.impl.adview.b_2 adView) {
    }
}
