// Stand-in for androidx.compose.foundation.layout.RowScope (instance): a(m, w) = weight.
package B;

import b0.l_2;

public class H_2 {
    public static final H_2 INSTANCE = new H_2();

    /** A weighted child's own width is 0: it shares only the room left over, as LinearLayout weight does. */
    public static l_2 a(l_2 modifier, float weight) {
        return modifier.d(l_2.layout(p -> { p.weight = weight; p.width = 0; }));
    }
}
