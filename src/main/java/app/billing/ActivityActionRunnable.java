/*
 * Runs one of several UI actions chosen by kind, on a target object and a boolean flag. Cases 0
 * and 1 refresh a billing screen and, on a false flag, show message 2131951742 and finish it. Case
 * 1 also queues the launching class in InterstitialAdHolder.pendingClasses when config
 * "billing_inter" is on. Cases 2 and 3 hand the flag to static methods of og and p1_2.a_2. Case 4
 * shows or hides the reader's controls. Any other kind stores the flag on a BaseActivity and
 * dismisses its navBarState. Every branch casts target, so kind and target type must match.
 */
package app.billing;

import android.view.View;

import app.consent.InterstitialAdHolder;
import app.ui.base.BaseActivity;
import com.applovin.impl.og;
import com.applovin.impl.p1_2;
import com.test.hftq.billing.BillingActivity;
import com.test.hftq.billing.RetryBillingActivity;
import com.test.hftq.reader.PDFReaderActivity;
import app.config.ConfigValues;

public final class ActivityActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); a target of the wrong type for its kind fails with
     * ClassCastException at the cast.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ActivityActionRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int visibility;
        boolean flag = this.flag;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                int billingInitial = BillingActivity.defaultValue;
                BillingActivity billingActivity = (BillingActivity) target;
                BaseActivity.refreshUi(billingActivity);
                // A true flag leaves the screen open after the refresh; only a false flag shows
                // the message and finishes the activity.
                if (!flag) {
                    billingActivity.showMessage(2131951742);
                    billingActivity.finish();
                    return;
                }
                return;
            case 1:
                int retryInitial = RetryBillingActivity.initialValue;
                RetryBillingActivity retryBillingActivity = (RetryBillingActivity) target;
                BaseActivity.refreshUi(retryBillingActivity);
                if (!flag) {
                    retryBillingActivity.showMessage(2131951742);
                    // The launching class is queued before finish(), and only while the
                    // "billing_inter" config value is true.
                    if (ConfigValues.getBoolean("billing_inter")) {
                        InterstitialAdHolder.pendingClasses.add(retryBillingActivity.getLaunchedFrom());
                    }
                    retryBillingActivity.finish();
                    return;
                }
                return;
            case 2:
                og.k((og) target, flag);
                return;
            case 3:
                p1_2.a_2.f((p1_2.a_2) target, flag);
                return;
            case 4:
                // The listener is reached through the target's fields; when it is null the case
                // does nothing, so no message and no visibility change.
                app.reader.ReaderHost listener = ((p3.y_2) target).c.I;
                if (listener != null) {
                    PDFReaderActivity pDFReaderActivity = (PDFReaderActivity) listener;
                    View controlsView = pDFReaderActivity.getControlsView();
                    // 0 is View.VISIBLE and 8 is View.GONE, so a false flag removes the controls
                    // from layout rather than just hiding them.
                    if (flag) {
                        visibility = 0;
                    } else {
                        visibility = 8;
                    }
                    controlsView.setVisibility(visibility);
                    // Hiding the controls also shows message 2131952162; showing them shows
                    // nothing.
                    if (!flag) {
                        pDFReaderActivity.showMessage(2131952162);
                        return;
                    }
                    return;
                }
                return;
            default:
                BaseActivity baseActivity = (BaseActivity) target;
                // isResult is written before the dismiss call, so it stays set even when
                // dismissInternal throws; the IllegalStateException is printed and swallowed, so
                // run() does not throw from this branch.
                try {
                    baseActivity.isResult = flag;
                    baseActivity.navBarState.dismissInternal(true, false);
                    return;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
