package purchase;

import kotlin.Unit;

import app.billing.ViewFactory;
import composables.LambdaCache;
import composition.UiComposer;
import screens.ScreenContainer;
import K5.AppUtils;

/**
 * Content of RetryBillingActivity. Kind 1 wraps a kind-0 instance in ScreenContainer (as
 * BillingContentLambda does). Kind 0 draws the retry offer: the paywall toolbar (its back button
 * finishes the activity, ViewFactory 0), the paywall header for the given height and a continue
 * button that buys product type 3 (ViewFactory 1). The activity is the composition's context.
 */
public final class RetryBillingContentLambda implements eb.e_2 {
    public final int height;
    public final int kind;

    public RetryBillingContentLambda(int height, int kind) {
        this.height = height;
        this.kind = kind;
    }

    @Override
    public final Object i(Object o1, Object o2) {
        UiComposer composer = (UiComposer) o1;
        if ((((Number) o2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind != 0) {
            ScreenContainer.render(false, false, LambdaCache.remember(-1750716582, new RetryBillingContentLambda(height, 0), composer), composer, 384);
            return Unit.INSTANCE;
        }
        Object activity = composer.k(B0.c0_2.b);
        AppUtils.billingToolbar(1, composer);
        AppUtils.billingHeader(height, composer, 0);
        b0.l_2 buttonModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 56), 16, 0.0F, 16, 0.0F, 10);
        M.w_2.a(new ViewFactory(activity, 1), buttonModifier, true, G.e_2.a(20), M.b_2.a(theme.AppColors.primary, theme.AppColors.primary, theme.AppColors.disabled, theme.AppColors.disabled, composer, 0),
                null, new B.A_2(0, 0, 0, 0), null, X.b_2.b(-1088497340, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (row, c, f) -> {
                    M.G_2.b(t5.b_2.B(2131951620, (P.o_2) c), androidx.compose.foundation.layout.c_2.f(), i0.r_2.c, AppUtils.packIntToLong(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (P.o_2) c, 3456, 0, 131056);
                    return Unit.INSTANCE;
                }, composer), composer, 817889280, 356);
        return Unit.INSTANCE;
    }
}
