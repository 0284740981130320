/*
 * HorizontalPager page lambda. Pages 0–2 are guide pages, each with its own image resource and
 * text resource. Page 3 is the billing screen, which gets the onNext and onSkip flows. Any other
 * page number composes an empty group. Page 3 matches the "last page" that the badge renderer and
 * BillingGuideStateSetter check.
 */
package app.billing;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import K5.AppUtils;

public final class PagerPageRenderer implements eb.g_2 {
    public final int $height;
    public final kotlinx.coroutines.flow.MutableStateFlow $onNext;
    public final kotlinx.coroutines.flow.MutableStateFlow $onSkip;

    public PagerPageRenderer(int $height, kotlinx.coroutines.flow.MutableStateFlow $onNext, kotlinx.coroutines.flow.MutableStateFlow $onSkip) {
        this.$height = $height;
        this.$onNext = $onNext;
        this.$onSkip = $onSkip;
    }

    @Override
    public final Object h(Object o1, Object o2, Object o3, Object o4) {
        E.y_2 HorizontalPager = (E.y_2) o1;
        int page = ((Number) o2).intValue();
        P.o_2 composer = (P.o_2) o3;
        ((Number) o4).intValue();
        Intrinsics.checkNotNullParameter(HorizontalPager, "$this$HorizontalPager");
        int height = this.$height;
        // Each branch wraps its content in R() with a distinct key and closes it with p(false).
        // The default branch opens and closes a group too, so every page keeps that pairing.
        switch (page) {
            case 0:
                composer.R(885104700);
                AppUtils.guidePage(height, 2131231316, 2131951649, composer, 0);
                composer.p(false);
                break;
            case 1:
                composer.R(885391047);
                AppUtils.guidePage(height, 2131231569, 2131952140, composer, 0);
                composer.p(false);
                break;
            case 2:
                composer.R(885667412);
                AppUtils.guidePage(height, 2131231317, 2131951828, composer, 0);
                composer.p(false);
                break;
            case 3:
                composer.R(885956797);
                // Only this page receives the callbacks; the guide pages take just height and
                // their two resources.
                AppUtils.billingScreen(height, this.$onNext, this.$onSkip, composer, 0);
                composer.p(false);
                break;
            default:
                composer.R(886071714);
                composer.p(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
