// Stand-in for androidx.compose.ui.Alignment and its companion: a gravity value.
package b0;

import android.view.Gravity;

public class a_2 {
    /** TopStart */
    public static final a_2 b = new a_2(Gravity.TOP | Gravity.START);
    /** Top */
    public static final c_2 l = new c_2(Gravity.TOP);
    /** CenterVertically */
    public static final c_2 m = new c_2(Gravity.CENTER_VERTICAL);
    /** Start */
    public static final b_2 n = new b_2(Gravity.START);
    /** CenterHorizontally */
    public static final b_2 o = new b_2(Gravity.CENTER_HORIZONTAL);

    public final int gravity;

    public a_2(int gravity) {
        this.gravity = gravity;
    }
}
