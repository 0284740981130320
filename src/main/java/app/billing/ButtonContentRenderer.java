/*
 * Draws a button's content: a Box filling the available space that holds a text label from string
 * resource 2131951620 and AppUtils.shimmerOverlay tied to the onClick flow. The inlined Box steps
 * open a layout node, set its measure policy, locals, key hash and modifier, add the children, and
 * close the node with p(true).
 */
package app.billing;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FillElement;

import m.Q0_2;
import K5.AppUtils;

public final class ButtonContentRenderer implements eb.f_2 {
    public final kotlinx.coroutines.flow.MutableStateFlow $onClick;

    public ButtonContentRenderer(kotlinx.coroutines.flow.MutableStateFlow $onClick) {
        this.$onClick = $onClick;
    }

    @Override
    public final Object d(Object o1, Object o2, Object o3) {
        B.H_2 Button = (B.H_2) o1;
        P.o_2 composer = (P.o_2) o2;
        int $changed = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // When $changed & 0x11 equals 16 and composer.y() is true, the whole body is skipped; for
        // example $changed 0x10 can skip, while 0x11 or 0x01 always redraws.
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
            // The composer.O flag picks between l(factory) and d0(); the same flag also forces the
            // key-hash write below.
            if (composer.O) {
                composer.l(factory$iv$iv);
            } else {
                composer.d0();
            }
            P.d_2.P(composer, A0.j.e, rememberBoxMeasurePolicy$iv$iv);
            P.d_2.P(composer, A0.j.d, localMap$iv$iv);
            A0.i_2 setCompositeKeyHash$iv$iv2 = A0.j.f;
            // The key hash is written only when O is set or the stored value differs from
            // compoundKeyHash, which avoids a redundant write on unchanged recompositions.
            if (composer.O || !Intrinsics.areEqual(composer.H(), compoundKeyHash$iv$iv)) {
                Q0_2.m(compoundKeyHash$iv$iv, composer, compoundKeyHash$iv$iv, setCompositeKeyHash$iv$iv2);
            }
            P.d_2.P(composer, A0.j.c, modifier$iv$iv);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            String string$default = t5.b_2.B(2131951620, composer);
            M.G_2.b(string$default, boxScope.a(androidx.compose.foundation.layout.c_2.f()), i0.r_2.c, AppUtils.packIntToLong(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
            // Composed after the label, so inside the Box the shimmer is drawn on top of the text.
            AppUtils.shimmerOverlay(this.$onClick, composer, 0);
            // Closes the node started above; dropping it leaves the composer's groups unbalanced.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
