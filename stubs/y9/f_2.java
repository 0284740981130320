// Stand-in for the functions merged under this name that the Compose code calls:
// b = LazyRow(modifier, state, contentPadding, reverse, arrangement, alignment, fling, userScroll,
// content) as a horizontal LinearLayout with every item; a_5 = LineBreak.Simple.
package y9;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

public final class f_2 {
    public static final int a_5 = 0x10101;

    public static void b(b0.l_2 modifier, C.z_2 state, Object contentPadding, boolean reverseLayout, Object arrangement,
                         Object alignment, Object flingBehavior, boolean userScrollEnabled, Function1 content,
                         P.o_2 composer, int changed) {
        LinearLayout row = new LinearLayout(composer.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        composer.openNode(row);
        if (modifier != null) modifier.apply(row);
        C.g_2 scope = new C.g_2();
        content.invoke(scope);
        scope.show(composer);
        composer.p(true);
    }
}
