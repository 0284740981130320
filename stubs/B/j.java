// Stand-in for BoxKt: e = rememberBoxMeasurePolicy (children on top of one another, A0.o_2.BOX), a = Box(modifier).
package B;

import android.view.View;

public final class j {
    public static y0.y_2 e(b0.a_2 alignment, boolean propagateMinConstraints) {
        return new y0.y_2(A0.o_2.BOX, alignment.gravity);
    }

    public static void a(b0.l_2 modifier, P.o_2 composer, int changed) {
        View box = new View(composer.context);
        composer.addView(box);
        modifier.apply(box);
    }
}
