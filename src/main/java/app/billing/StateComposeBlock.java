/*
 * Replays AppUtils.shimmerOverlay with the stored SharedFlow and P.d_2.S of second ORed with 1, so
 * a stored 0 is passed as S(1).
 */
package app.billing;

import kotlin.Unit;

import K5.AppUtils;

public final class StateComposeBlock
        implements eb.e_2 {
    public final kotlinx.coroutines.flow.SharedFlow state;
    public final int second;

    public StateComposeBlock(kotlinx.coroutines.flow.SharedFlow state, int n) {
        this.state = state;
        this.second = n;
    }

    @Override
    public final Object i(Object object, Object object2) {
        P.o_2 composer = (P.o_2) object;
        int changed = P.d_2.S(this.second | 1);
        AppUtils.shimmerOverlay(this.state, composer, changed);
        return Unit.INSTANCE;
    }
}
