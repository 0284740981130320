package revenue;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.analytics.AnalyticsLogger;

/**
 * AdMob paid-event listener: logs the impression's revenue like the AppLovin revenue tracker does
 * (ad_impression, Ad_Impression_Revenue). kind names the format: 1 rewarded, 2 interstitial,
 * 3 app open, 4 banner, 5 native.
 */
public final class PaidEventHandler implements OnPaidEventListener {
    public final Object ad;
    public final int kind;

    public PaidEventHandler(Object ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        String format;
        switch (kind) {
            case 1:
                format = "rewarded";
                break;
            case 2:
                format = "interstitial";
                break;
            case 3:
                format = "app_open";
                break;
            case 4:
                format = "banner";
                break;
            default:
                format = "native";
                break;
        }
        Bundle params = new Bundle();
        params.putDouble("value", adValue.getValueMicros() / 1000000.0d);
        params.putString("currency", adValue.getCurrencyCode());
        params.putString("ad_format", format);
        params.putString("ad_platform", "admob");
        AnalyticsLogger.logEvent(params, "ad_impression");
        AnalyticsLogger.logEvent(params, "Ad_Impression_Revenue");
    }
}
