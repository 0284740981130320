// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance: a(m, w) = weight.
package B;

import b0.l_2;

public final class q_2 {
    /** A weighted child's own height is 0: it shares only the room left over, as LinearLayout weight does. */
    public static l_2 a(l_2 modifier, float weight) {
        return modifier.d(l_2.layout(p -> { p.weight = weight; p.height = 0; }));
    }
}
