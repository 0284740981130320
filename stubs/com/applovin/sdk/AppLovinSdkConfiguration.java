// Stand-in for com.applovin.sdk.AppLovinSdkConfiguration: the value handed to init listeners; it carries nothing here.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    @Override
    public String toString() {
        return "AppLovinSdkConfiguration{stand-in}";
    }
}
