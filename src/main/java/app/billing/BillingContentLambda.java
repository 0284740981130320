/*
 * Composable content for the billing screen. Kind 0 draws the billing guide from the activity's
 * page and product state. Any other kind wraps a kind-0 lambda, built with the same mode and
 * activity, in a ScreenContainer.
 */
package app.billing;

import com.test.hftq.billing.BillingActivity;

import common.NoResult;
import composables.LambdaCache;
import composition.UiComposer;
import functions.SuspendFunction2;
import screens.ScreenContainer;
import K5.AppUtils;

public final class BillingContentLambda implements SuspendFunction2 {
    public final BillingActivity activity;
    public final int kind;
    public final int mode;

    public BillingContentLambda(int mode, BillingActivity activity, int kind) {
        this.kind = kind;
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0:
                // When the low two bits of the change flags equal 2 and the composer is skipping,
                // the group is skipped. For example, flags 2 skip while the composer is skipping,
                // and flags 3 always draw.
                if ((((Number) o2).intValue() & 3) == 2 && ((UiComposer) o1).isSkipping()) {
                    ((UiComposer) o1).skipToGroupEnd();
                    return NoResult.INSTANCE;
                }
                BillingActivity activity = this.activity;
                AppUtils.billingGuideScreen(this.mode, activity.pageState, activity.productsState, (UiComposer) o1, 0);
                return NoResult.INSTANCE;
            default:
                if ((((Number) o2).intValue() & 3) == 2 && ((UiComposer) o1).isSkipping()) {
                    ((UiComposer) o1).skipToGroupEnd();
                    return NoResult.INSTANCE;
                }
                // The inner kind-0 lambda is passed through LambdaCache.remember under a fixed
                // key, together with this composer.
                ScreenContainer.render(false, false, LambdaCache.remember(-1209594270, new BillingContentLambda(this.mode, this.activity, 0), (UiComposer) o1), (UiComposer) o1, 384);
                return NoResult.INSTANCE;
        }
    }
}
