/*
 * Shows the purchase screen in Compose with three fixed products and reacts to purchase callbacks.
 * The constructor seeds productsState. onCreate sets system UI flags, sizes the content from the
 * screen height, may queue an interstitial for the launching screen, and starts collecting billing
 * events in the lifecycle scope. Purchase results and dismissals reach the main thread through
 * runnables.
 */
package com.test.hftq.billing;

import app.billing.ActionRunnable;
import app.billing.ActivityActionRunnable;
import app.billing.BillingContentLambda;
import app.billing.BillingFlowCollectorKt;
import app.billing.Product;
import app.billing.PurchaseCallback;
import app.config.ConfigValues;
import app.consent.InterstitialAdHolder;
import app.ui.base.BaseActivity;

import collections.ArrayUtils2;

import composable.ComposableLambda;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import compose.ComposeHelper;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowKt;

import java.util.List;

public final class BillingActivity extends BaseActivity implements PurchaseCallback {
    /** The class's stability marker that other classes read before using it. */
    public static final int defaultValue = 0;
    public static final int STABILITY = 0;


    /**
     * Page state starts at 3; productsState holds the product list the screen reads.
     */
    public final MutableStateFlow pageState = StateFlowKt.createStateFlow(3);
    public final MutableStateFlow productsState;

    public BillingActivity() {
        // Each long is the shown price times 1,000,000, so 49.99 becomes 49990000; none of the
        // three passes true as the last argument.
        Product annual = new Product(0, 49990000L, "$49.99", false);
        Product monthly = new Product(3, 29990000L, "$29.99", false);
        Product weekly = new Product(2, 9990000L, "$9.99", false);
        List<Product> products = ArrayUtils2.listOf(new Product[]{annual, monthly, weekly});
        productsState = StateFlowKt.createStateFlow(products);
    }

    @Override
    public final void onPurchaseResult(boolean success) {
        // runOnUiThread makes the runnable run on the main thread, whatever thread delivers the
        // result.
        runOnUiThread(new ActivityActionRunnable(0, this, success));
    }

    @Override
    public final void onBillingDismissed() {
        runOnUiThread(new ActionRunnable(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(4610);

        // Screen height plus navigation bar, in dp, less 152
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Example: 2000 px height, 100 from getNavigationBarHeight, system density 2.5: 2100 / 2.5
        // = 840, less 152 gives 688. Density comes from the system resources, not this activity's.
        int nativeBannerHeight = (int) (((float) displayMetrics.heightPixels + getNavigationBarHeight()) / Resources.getSystem().getDisplayMetrics().density) - 152;

        BillingContentLambda content = new BillingContentLambda(nativeBannerHeight, this, 1);
        ComposableLambda composable = new ComposableLambda(1224552643, content, true);
        ComposeHelper.setComposeContent(this, composable);

        // When the remote flag is on, the class this screen was launched from is queued in
        // InterstitialAdHolder.pendingClasses.
        boolean shouldShow = ConfigValues.getBoolean("billing_inter");
        if (shouldShow) {
            InterstitialAdHolder.pendingClasses.add(getLaunchedFrom());
        }

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // lifecycleScope cancels the collector when the activity is destroyed; the lambda ignores
        // its scope argument.
        CoroutineLauncher.launch(scope, null, 0, (s, c) -> BillingFlowCollectorKt.billingFlowCollector(this, (kotlin.coroutines.Continuation) c), 3);
    }
}
