/*
 * Replays AppUtils.guidePage with first, second and third in that order, followed by P.d_2.S of
 * flags ORed with 1; with flags 4 the last argument is S(5).
 */
package app.billing;

import kotlin.Unit;

import K5.AppUtils;

public final class IntArgComposeBlock
        implements eb.e_2 {
    public final int first;
    public final int second;
    public final int third;
    public final int flags;

    public IntArgComposeBlock(int n, int n2, int n3, int n4) {
        this.first = n;
        this.second = n2;
        this.third = n3;
        this.flags = n4;
    }

    @Override
    public final Object i(Object object, Object object2) {
        P.o_2 composer = (P.o_2) object;
        int changed = P.d_2.S(this.flags | 1);
        AppUtils.guidePage(this.first, this.second, this.third, composer, changed);
        return Unit.INSTANCE;
    }
}
