/*
 * Renders the "Back" icon through hb.a_2.b, tinted with AppColors.content and sized through
 * layout.c_2.c with 24. The shared instance is the body wrapped by
 * ComposableCache.backIconComposable.
 */
package app.billing;

import kotlin.Unit;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import theme.AppColors;

public final class BackIconComposable
        implements eb.e_2 {
    public static final BackIconComposable instance = new BackIconComposable();

    @Override
    public final Object i(Object object, Object object2) {
        P.o_2 composer = (P.o_2) object;
        // When the low two bits of the second argument equal 2 and composer.y() is true, only
        // composer.M() runs and nothing is drawn; an argument of 6 (binary 110) qualifies, 7 does
        // not.
        if ((((Number) object2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            n0.b_2 painter = t5.a_2.v(2131231107, composer, 0);
            b0.l_2 modifier = androidx.compose.foundation.layout.c_2.c(b0.i_2.a, 24);
            long tint = AppColors.content;
            // On API 29 and above the color filter passed here comes from i0.m_2.a.a; below that
            // an Android PorterDuffColorFilter is built from the same tint and mode value.
            hb.a_2.b(painter, "Back", modifier, null, null, 0.0F,
                    new i0.l_2(tint, 5,
                    Build.VERSION.SDK_INT >= 29 ? i0.m_2.a.a(tint, 5) : new PorterDuffColorFilter(graphics.H_2.D(tint), graphics.H_2.F(5))),
                    composer, 1573296, 56);
        }
        return Unit.INSTANCE;
    }
}
