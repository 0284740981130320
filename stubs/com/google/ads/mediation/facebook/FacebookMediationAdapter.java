// Stand-in for com.google.ads.mediation.facebook.FacebookMediationAdapter: named only by its class name.
package com.google.ads.mediation.facebook;

public final class FacebookMediationAdapter {
}
