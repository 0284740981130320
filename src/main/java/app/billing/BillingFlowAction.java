/*
 * A click action with two kinds, fixed by which constructor is used. Kind 0 hands a
 * ProductSelectionTask for the chosen Product to pb.z_2.p, then opens the purchase flow for that
 * product's type. Kind 1 either hands off a PageAdvanceBlock for the pager or, once the pager
 * reports 3 or more, opens the purchase flow for the type held in selected. Both purchase paths
 * call BaseActivity.markForResume before BillingManager.showPurchaseFlow, and both skip the
 * purchase when the activity is null.
 */
package app.billing;

import kotlin.Unit;

import com.test.hftq.billing.BillingActivity;

import app.ui.base.BaseActivity;

public final class BillingFlowAction
        implements eb.a_2 {
    public final int kind;
    public final Object target;
    public final ub.e_2 scope;
    public final BillingActivity activity;
    public final kotlinx.coroutines.flow.MutableStateFlow selected;

    public BillingFlowAction(ub.e_2 scope, BillingActivity billingActivity, Product product, kotlinx.coroutines.flow.MutableStateFlow selected) {
        this.kind = 0;
        this.scope = scope;
        this.activity = billingActivity;
        this.target = product;
        this.selected = selected;
    }

    public BillingFlowAction(E.F_2 pagerState, ub.e_2 scope, BillingActivity billingActivity, kotlinx.coroutines.flow.MutableStateFlow selected) {
        this.kind = 1;
        this.target = pagerState;
        this.scope = scope;
        this.activity = billingActivity;
        this.selected = selected;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                Product product = (Product) target;
                ProductSelectionTask task = new ProductSelectionTask(selected, product, null);
                pb.z_2.p(scope, null, 0, task, 3);
                BillingActivity billingActivity = activity;
                // With a null activity the selection task has already been handed off; only the
                // purchase flow is skipped.
                if (billingActivity != null) {
                    BaseActivity.markForResume(billingActivity);
                    BillingManager.instance.showPurchaseFlow(billingActivity, product.type);
                }
                return Unit.INSTANCE;
            }
        }
        // A null pager counts as 3, so it goes straight to the purchase branch; j() of 1 hands off
        // a PageAdvanceBlock, while j() of 3 opens the purchase.
        E.F_2 pagerState = (E.F_2) target;
        // Advance the pager until its last page, then start the purchase.
        if ((pagerState != null ? pagerState.j() : 3) < 3) {
            PageAdvanceBlock task = new PageAdvanceBlock(pagerState);
            pb.z_2.p(scope, null, 0, task, 3);
        } else {
            BillingActivity billingActivity = activity;
            if (billingActivity != null) {
                BaseActivity.markForResume(billingActivity);
                // selected must hold a Number; its int value is passed on as the product type.
                BillingManager.instance.showPurchaseFlow(billingActivity, ((Number) selected.getValue()).intValue());
            }
        }
        return Unit.INSTANCE;
    }
}
