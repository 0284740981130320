/*
 * Shows the retry purchase screen in Compose or closes at once. onCreate builds content sized from
 * the screen height only on the path the flags allow, and every other path reaches finish.
 * Purchase results and dismissals go to the main thread the same way as in BillingActivity.
 */
package com.test.hftq.billing;

import app.billing.ActionRunnable;
import app.billing.ActivityActionRunnable;
import app.billing.PurchaseCallback;
import purchase.RetryBillingContentLambda;
import app.config.ConfigValues;
import app.docs.AppFlags;
import app.ui.base.BaseActivity;

import composable.ComposableLambda;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import compose.ComposeHelper;

public final class RetryBillingActivity extends BaseActivity implements PurchaseCallback {
    /** The class's stability marker that other classes read before using it. */
    public static final int initialValue = 0;
    public static final int STABILITY = 0;

    @Override
    public final void onPurchaseResult(boolean success) {
        // Passes 1 where BillingActivity passes 0 to the same runnable types.
        runOnUiThread(new ActivityActionRunnable(1, this, success));
    }

    @Override
    public final void onBillingDismissed() {
        runOnUiThread(new ActionRunnable(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The retry screen is shown only when the flag is off and remote config enables it; otherwise it closes at once.
        boolean online = AppFlags.isOnlineMode();
        if (!online) {
            boolean enabled = ConfigValues.getBoolean("billing_retry");
            if (enabled) {
                Window window = getWindow();
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(4610);

                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                // The same height as in BillingActivity: heightPixels plus navigation bar, over
                // system density, less 152.
                int nativeBannerHeight = (int) (((float) displayMetrics.heightPixels + getNavigationBarHeight()) / Resources.getSystem().getDisplayMetrics().density) - 152;

                RetryBillingContentLambda content = new RetryBillingContentLambda(nativeBannerHeight, 1);
                ComposableLambda composable = new ComposableLambda(2131905229, content, true);
                ComposeHelper.setComposeContent(this, composable);
                // Returning here keeps finish from closing the screen just built.
                return;
            }
        }

        finish();
    }
}
