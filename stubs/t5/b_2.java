// Stand-in for the Compose functions merged under t5.b_2: m = Spacer(modifier) (a Space: 0 unless its size is fixed),
// B = stringResource(id).
package t5;

import android.view.View;

public final class b_2 {
    public static void m(P.o_2 composer, b0.l_2 modifier) {
        View spacer = new android.widget.Space(composer.context);
        composer.addView(spacer);
        modifier.apply(spacer);
    }

    public static String B(int id, P.o_2 composer) {
        return composer.context.getResources().getString(id);
    }
}
