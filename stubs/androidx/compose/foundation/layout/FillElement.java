// Stand-in for androidx.compose.foundation.layout.FillElement: fillMaxWidth/Height/Size as MATCH_PARENT.
package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;

public final class FillElement extends b0.l_2 {
    FillElement(boolean width, boolean height) {
        super((View v) -> {
            android.widget.LinearLayout.LayoutParams p = b0.l_2.params(v);
            if (width) p.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (height) p.height = ViewGroup.LayoutParams.MATCH_PARENT;
            v.setLayoutParams(p);
        });
    }
}
