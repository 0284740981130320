/*
 * Replays a composable that takes only flags, chosen by mode: 0 billingToolbar, 1
 * highlightedMessage, and any other value TopBar. arg serves only as flags and is passed as
 * P.d_2.S(arg | 1), so arg 2 becomes S(3).
 */
package app.billing;

import kotlin.Unit;

import K5.AppUtils;
import app.ui.common.CommonComposables;

public final class ModeComposeBlock
        implements eb.e_2 {
    public final int mode;
    public final int arg;

    public ModeComposeBlock(int n, int n2) {
        this.mode = n2;
        this.arg = n;
    }

    @Override
    public final Object i(Object object, Object object2) {
        P.o_2 composer = (P.o_2) object;
        switch (mode) {
            case 0: {
                AppUtils.billingToolbar(P.d_2.S(this.arg | 1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                AppUtils.highlightedMessage(P.d_2.S(this.arg | 1), composer);
                return Unit.INSTANCE;
            }
        }
        CommonComposables.TopBar(P.d_2.S(this.arg | 1), composer);
        return Unit.INSTANCE;
    }
}
