// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance: a(m) = align(m, Center).
package androidx.compose.foundation.layout;

import android.view.Gravity;

import b0.l_2;

public final class a_2 {
    public static final a_2 a = new a_2();

    public l_2 a(l_2 modifier) {
        return modifier.d(new l_2(v -> { android.widget.LinearLayout.LayoutParams p = l_2.params(v); p.gravity = Gravity.CENTER; v.setLayoutParams(p); }));
    }
}
