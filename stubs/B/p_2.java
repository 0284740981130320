// Stand-in for ColumnMeasurePolicy: a vertical LinearLayout.
package B;

import android.widget.LinearLayout;

public final class p_2 extends y0.y_2 {
    public p_2(int gravity) {
        super(LinearLayout.VERTICAL, gravity);
    }
}
