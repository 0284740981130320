// Stand-in for androidx.compose.ui.layout.MeasurePolicy: here the orientation and gravity of the
// LinearLayout that stands for the node.
package y0;

import android.widget.LinearLayout;

public class y_2 {
    public final int orientation;
    public final int gravity;

    public y_2(int orientation, int gravity) {
        this.orientation = orientation;
        this.gravity = gravity;
    }

    public void apply(LinearLayout node) {
        node.setOrientation(orientation);
        node.setGravity(gravity);
    }
}
