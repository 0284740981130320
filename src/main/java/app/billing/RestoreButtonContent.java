/*
 * Text-button body that renders the literal "Restore" in AppColors.content, with the size taken
 * from AppUtils.packIntToLong(14). The shared instance is wrapped by
 * ComposableCache.restoreButtonComposable.
 */
package app.billing;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import theme.AppColors;
import K5.AppUtils;

public final class RestoreButtonContent
        implements eb.f_2 {
    public static final RestoreButtonContent instance = new RestoreButtonContent();

    @Override
    public final Object d(Object object, Object object2, Object object3) {
        B.H_2 rowScope = (B.H_2) object;
        P.o_2 composer = (P.o_2) object2;
        int n = ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // When the int masked with 0x11 equals 16 and composer.y() is true, drawing is skipped; 16
        // qualifies, 17 does not.
        if ((n & 0x11) == 16 && composer.y()) {
            composer.M();
            return Unit.INSTANCE;
        }
        M.G_2.b("Restore", androidx.compose.foundation.layout.c_2.f(), AppColors.content, AppUtils.packIntToLong(14), null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056);
        return Unit.INSTANCE;
    }
}
