// Stand-in for androidx.compose.foundation.layout.HorizontalAlignElement (ColumnScope.align centre).
package androidx.compose.foundation.layout;

import android.view.Gravity;

public final class HorizontalAlignElement extends b0.l_2 {
    public HorizontalAlignElement() {
        super(v -> {
            android.widget.LinearLayout.LayoutParams p = b0.l_2.params(v);
            p.gravity = Gravity.CENTER_HORIZONTAL;
            v.setLayoutParams(p);
        });
    }
}
