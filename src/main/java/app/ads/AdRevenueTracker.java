/*
 * Turns each AppLovin MAX paid impression into analytics events and keeps a running revenue total.
 * trackRevenue logs the impression details under two event names, then adds the revenue to a sum.
 * The sum lives in the static cache map and is mirrored as a float in the "AD_SP" shared
 * preferences. Once the sum reaches 0.01, it is logged as one total event and reset to zero in
 * both places. The preferences and editor are static and are created on first use from
 * RBApplication.instance, so nothing is stored while that instance is null.
 */
package app.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.applovin.mediation.MaxAd;
import com.test.hftq.application.RBApplication;

import java.util.LinkedHashMap;

import app.analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdRevenueTracker {
    /**
     * Opened with mode 0 the first time any step needs it. It stays null while the application
     * instance is null, and then every persistence step is skipped.
     */
    public static SharedPreferences prefs;
    /**
     * One editor is reused across calls. Each write path puts a float and then calls apply on it.
     */
    public static SharedPreferences.Editor editor;
    /**
     * Holds the running total under its single key. Once a call has stored a value here, later
     * calls in the same process no longer read the preference.
     */
    public static final LinkedHashMap revenueCache = new LinkedHashMap();

    // Reports the impression, then accumulates revenue until it reaches 0.01, reports that total and resets it
    public static void trackRevenue(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        double revenue = maxAd.getRevenue();
        double reportedRevenue = maxAd.getRevenue();
        String adSource = maxAd.getNetworkName();
        Intrinsics.checkNotNullExpressionValue(adSource, "getNetworkName(...)");
        String adUnitName = maxAd.getAdUnitId();
        Intrinsics.checkNotNullExpressionValue(adUnitName, "getAdUnitId(...)");
        String adFormat = maxAd.getFormat().getDisplayName();
        Intrinsics.checkNotNullExpressionValue(adFormat, "getDisplayName(...)");
        Bundle params2 = new Bundle();
        params2.putDouble("value", reportedRevenue);
        params2.putString("currency", "USD");
        params2.putString("ad_source", adSource);
        params2.putString("ad_unit_name", adUnitName);
        params2.putString("ad_format", adFormat);
        params2.putString("ad_platform", "appLovin");
        AnalyticsLogger.logEvent(params2, "ad_impression");
        AnalyticsLogger.logEvent(params2, "Ad_Impression_Revenue");
        LinkedHashMap linkedHashMap = revenueCache;
        Double value = ((Double) linkedHashMap.get("KEY_AD_UAC_INTERSTITIAL"));
        SharedPreferences.Editor newEditor = null;
        double d = 0.0;
        // On a cache miss, the stored float is read with a default of 0.0f. The carried total
        // therefore passes through float precision.
        if (value == null) {
            if (prefs == null) {
                RBApplication context = RBApplication.instance;
                prefs = context != null ? context.getSharedPreferences("AD_SP", 0) : null;
            }
            SharedPreferences sharedPreferences = prefs;
            if (sharedPreferences != null) {
                value = Double.valueOf((double) sharedPreferences.getFloat("KEY_AD_UAC_INTERSTITIAL", 0.0f));
            } else {
                value = null;
            }
            if (value != null) {
                d = value;
            }
        } else {
            d = value;
        }
        d += revenue;
        // Example: a carried 0.004 plus a revenue of 0.003 gives 0.007, which is below the
        // threshold, so it is stored and the method returns. A further 0.005 gives 0.012, which is
        // reported and reset.
        if (d < 0.01d) {
            linkedHashMap.put("KEY_AD_UAC_INTERSTITIAL", d);
            if (editor == null) {
                if (prefs == null) {
                    RBApplication context2 = RBApplication.instance;
                    prefs = context2 != null ? context2.getSharedPreferences("AD_SP", 0) : null;
                }
                SharedPreferences sharedPreferences2 = prefs;
                editor = sharedPreferences2 != null ? sharedPreferences2.edit() : null;
            }
            SharedPreferences.Editor c2 = editor;
            if (c2 != null) {
                c2.putFloat("KEY_AD_UAC_INTERSTITIAL", (float) d);
            }
            if (editor == null) {
                if (prefs == null) {
                    RBApplication context3 = RBApplication.instance;
                    prefs = context3 != null ? context3.getSharedPreferences("AD_SP", 0) : null;
                }
                SharedPreferences sharedPreferences3 = prefs;
                editor = sharedPreferences3 != null ? sharedPreferences3.edit() : newEditor;
            }
            SharedPreferences.Editor apply = editor;
            if (apply != null) {
                apply.apply();
                return;
            }
            return;
        }
        // The reset is written before the total event is logged. The value sent is the local d,
        // which already includes this impression's revenue.
        linkedHashMap.put("KEY_AD_UAC_INTERSTITIAL", 0.0);
        if (editor == null) {
            if (prefs == null) {
                RBApplication context4 = RBApplication.instance;
                prefs = context4 != null ? context4.getSharedPreferences("AD_SP", 0) : null;
            }
            SharedPreferences sharedPreferences4 = prefs;
            editor = sharedPreferences4 != null ? sharedPreferences4.edit() : null;
        }
        SharedPreferences.Editor edi = editor;
        if (edi != null) {
            edi.putFloat("KEY_AD_UAC_INTERSTITIAL", 0.0f);
        }
        if (editor == null) {
            if (prefs == null) {
                RBApplication context5 = RBApplication.instance;
                prefs = context5 != null ? context5.getSharedPreferences("AD_SP", 0) : null;
            }
            SharedPreferences sharedPreferences5 = prefs;
            editor = sharedPreferences5 != null ? sharedPreferences5.edit() : newEditor;
        }
        SharedPreferences.Editor apply2 = editor;
        if (apply2 != null) {
            apply2.apply();
        }
        Bundle totalParams = new Bundle();
        // Both the value and revenue keys carry the same sum.
        totalParams.putDouble("value", d);
        totalParams.putDouble("revenue", d);
        totalParams.putString("currency", "USD");
        AnalyticsLogger.logEvent(totalParams, "Total_Ads_Revenue_001");
    }
}
