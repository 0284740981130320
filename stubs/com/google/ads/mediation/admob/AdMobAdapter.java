// Stand-in for com.google.ads.mediation.admob.AdMobAdapter: named only by its class name.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
