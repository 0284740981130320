// Stand-in for com.applovin.adview.AppLovinFullscreenActivity (the SDK's full-screen ad screen): a finishes it.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void a(AppLovinFullscreenActivity activity) {
        activity.finish();
    }
}
