/*
 * Replays one of four int-argument composables chosen by mode: 0 billingHeader, 1
 * featureChecklist, 2 ListRow, and any other value ListLabel. Each branch passes arg and P.d_2.S
 * of second ORed with 1.
 */
package app.billing;

import kotlin.Unit;

import K5.AppUtils;
import app.ui.common.CommonComposables;

public final class FlagComposeBlock
        implements eb.e_2 {
    public final int mode;
    public final int arg;
    public final int second;

    /**
     * Parameters arrive as arg, second, mode; new FlagComposeBlock(5, 0, 2) calls ListRow(5,
     * composer, P.d_2.S(1)).
     */
    public FlagComposeBlock(int n, int n2, int n3) {
        this.mode = n3;
        this.arg = n;
        this.second = n2;
    }

    @Override
    public final Object i(Object object, Object object2) {
        P.o_2 composer = (P.o_2) object;
        switch (mode) {
            case 0: {
                int changed = P.d_2.S(this.second | 1);
                AppUtils.billingHeader(this.arg, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = P.d_2.S(this.second | 1);
                AppUtils.featureChecklist(this.arg, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = P.d_2.S(this.second | 1);
                CommonComposables.ListRow(this.arg, composer, changed);
                return Unit.INSTANCE;
            }
        }
        int changed = P.d_2.S(this.second | 1);
        CommonComposables.ListLabel(this.arg, composer, changed);
        return Unit.INSTANCE;
    }
}
