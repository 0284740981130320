// Stand-in for the ComposeUiNode property setters (SetModifier, SetMeasurePolicy, ...): each applies
// its value to the node's View.
package A0;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class i_2 {
    final int kind;

    i_2(int kind) {
        this.kind = kind;
    }

    public void a(ViewGroup node, Object value) {
        switch (kind) {
            case 0: // SetModifier
                if (value instanceof b0.l_2) ((b0.l_2) value).apply(node);
                break;
            case 1: // SetMeasurePolicy
                if (value instanceof y0.y_2 && node instanceof LinearLayout) ((y0.y_2) value).apply((LinearLayout) node);
                break;
            default: // composition locals, key hash: nothing to show
                break;
        }
    }
}
