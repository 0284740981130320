/*
 * Replays AppUtils.productSection with the two flows, the pager state held in selected, and the
 * stored flags. The flags are ORed with 1 and passed through P.d_2.S before the call, so flags 0
 * goes in as S(1) and flags 4 as S(5).
 */
package app.billing;

import kotlin.Unit;

import K5.AppUtils;

public final class ColorComposeBlock
        implements eb.e_2 {
    public final kotlinx.coroutines.flow.MutableStateFlow first;
    public final kotlinx.coroutines.flow.MutableStateFlow second;
    public final E.F_2 selected;
    public final int flags;

    public ColorComposeBlock(kotlinx.coroutines.flow.MutableStateFlow first, kotlinx.coroutines.flow.MutableStateFlow second, E.F_2 pagerState, int n) {
        this.first = first;
        this.second = second;
        this.selected = pagerState;
        this.flags = n;
    }

    @Override
    public final Object i(Object object, Object object2) {
        P.o_2 composer = (P.o_2) object;
        int changed = P.d_2.S(this.flags | 1);
        AppUtils.productSection(this.first, this.second, this.selected, composer, changed);
        return Unit.INSTANCE;
    }
}
