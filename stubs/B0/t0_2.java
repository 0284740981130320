// Stand-in for CompositionLocals: f = LocalDensity (from the context's display metrics).
package B0;

import android.content.Context;

public final class t0_2 {
    public static final P.L0_2 f = new P.L0_2(null) {
        @Override
        public Object a(P.o_2 composer) {
            return new U0.b_2(((Context) composer.k(c0_2.b)).getResources().getDisplayMetrics().density);
        }
    };
}
