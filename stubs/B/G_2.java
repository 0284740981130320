// Stand-in for RowMeasurePolicy: a horizontal LinearLayout.
package B;

import android.widget.LinearLayout;

public final class G_2 extends y0.y_2 {
    public G_2(int gravity) {
        super(LinearLayout.HORIZONTAL, gravity);
    }
}
