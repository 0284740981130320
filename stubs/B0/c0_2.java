// Stand-in for AndroidCompositionLocals: b = LocalContext (provided by the host view),
// a = LocalConfiguration (the context's configuration).
package B0;

import android.content.Context;

public final class c0_2 {
    public static final P.L0_2 b = new P.L0_2(null);
    public static final P.L0_2 a = new P.L0_2(null) {
        @Override
        public Object a(P.o_2 composer) {
            return ((Context) composer.k(b)).getResources().getConfiguration();
        }
    };
}
