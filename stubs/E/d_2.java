// Stand-in for androidx.compose.foundation.pager.DefaultPagerState: I = the page-count source
// (a state holding a () -> Int), J = its Saver.
package E;

import kotlin.jvm.functions.Function0;

public final class d_2 extends F_2 {
    public static final com.google.android.gms.internal.measurement.g1_2 J = new com.google.android.gms.internal.measurement.g1_2() { };

    public final P.W_2 I;

    public d_2(int currentPage, float offsetFraction, Function0 pageCount) {
        super(currentPage);
        I = new P.W_2(pageCount);
    }

    @Override
    public int pageCount() {
        Object source = I.getValue();
        return source instanceof Function0 ? ((Number) ((Function0) source).invoke()).intValue() : 0;
    }
}
