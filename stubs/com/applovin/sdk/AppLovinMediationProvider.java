// Stand-in for com.applovin.sdk.AppLovinMediationProvider: the provider name constant.
package com.applovin.sdk;

public final class AppLovinMediationProvider {
    public static final String MAX = "max";

    private AppLovinMediationProvider() {}
}
