// Stand-in for androidx.compose.foundation.layout.RowScope (instance): a(m, w) = weight.
package B;

import b0.l_2;

public class H_2 {
    public static final H_2 INSTANCE = new H_2();

    public static l_2 a(l_2 modifier, float weight) {
        return q_2.a(modifier, weight);
    }
}
