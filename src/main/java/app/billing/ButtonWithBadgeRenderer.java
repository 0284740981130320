package app.billing;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FillElement;

import m.Q0_2;
import K5.AppUtils;

/**
 * Draws a button's content like ButtonContentRenderer, but picks the label from showBadge and the
 * badge state's page, and adds the shimmer overlay only on page 3. A null badge state counts as
 * page 3.
 */
public final class ButtonWithBadgeRenderer implements eb.f_2 {
    public final E.F_2 $badgeState;
    public final P.W_2 $showBadge;
    public final kotlinx.coroutines.flow.MutableStateFlow $onClick;

    public ButtonWithBadgeRenderer(P.W_2 $showBadge, E.F_2 $badgeState, kotlinx.coroutines.flow.MutableStateFlow $onClick) {
        this.$showBadge = $showBadge;
        this.$badgeState = $badgeState;
        this.$onClick = $onClick;
    }

    @Override
    public final Object d(Object o1, Object o2, Object o3) {
        B.H_2 Button = (B.H_2) o1;
        P.o_2 composer = (P.o_2) o2;
        int $changed = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        boolean inserting = composer.O;
        // Records the composer position before the Box, taken from H.v (negated) when O is set, or
        // else from F.i. The early-page branch passes it to t() in place of the p(false)/p(true)
        // closes.
        int start$iv = inserting ? -composer.H.v : composer.F.i;
        if (($changed & 0x11) == 16 && composer.y()) {
            composer.M();
        } else {
            FillElement modifier$iv = androidx.compose.foundation.layout.c_2.c;
            y0.y_2 rememberBoxMeasurePolicy$iv$iv = B.j.e(b0.a_2.b, false);
            int compoundKeyHash$iv$iv = composer.P_3;
            P.f0_2 localMap$iv$iv = composer.m();
            b0.l_2 modifier$iv$iv = b0.m_2.c(composer, modifier$iv);
            A0.k_2.Q7.getClass();
            A0.o_2 factory$iv$iv = A0.j.b;
            composer.U();
            if (composer.O) {
                composer.l(factory$iv$iv);
            } else {
                composer.d0();
            }
            P.d_2.P(composer, A0.j.e, rememberBoxMeasurePolicy$iv$iv);
            P.d_2.P(composer, A0.j.d, localMap$iv$iv);
            A0.i_2 setCompositeKeyHash$iv$iv2 = A0.j.f;
            if (composer.O || !Intrinsics.areEqual(composer.H(), compoundKeyHash$iv$iv)) {
                Q0_2.m(compoundKeyHash$iv$iv, composer, compoundKeyHash$iv$iv, setCompositeKeyHash$iv$iv2);
            }
            P.d_2.P(composer, A0.j.c, modifier$iv$iv);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // This keyed group is closed by p(false) on the page-3 branch; the other branch passes
            // start$iv to t() instead.
            composer.R(-1306586742);
            boolean showBadge = (Boolean) this.$showBadge.getValue();
            E.F_2 badgeState = this.$badgeState;
            // on the last page (3) with the badge shown, the alternate label is used
            int stringRes = showBadge && (badgeState != null ? badgeState.j() : 3) == 3 ? 2131952169 : 2131951620;
            // For example, showBadge true with page 3 picks 2131952169; showBadge false, or page
            // 1, picks 2131951620.
            String string$default = t5.b_2.B(stringRes, composer);
            M.G_2.b(string$default, boxScope.a(androidx.compose.foundation.layout.c_2.f()), i0.r_2.c, AppUtils.packIntToLong(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
            // Pages 0–2 get no shimmer; a null badge state counts as 3, so it does get the
            // shimmer.
            if ((badgeState != null ? badgeState.j() : 3) < 3) {
                composer.t(start$iv);
            } else {
                AppUtils.shimmerOverlay(this.$onClick, composer, 0);
                composer.p(false);
                composer.p(true);
            }
        }
        return Unit.INSTANCE;
    }
}
