/*
 * Replays one of the billing composables with an int, a selected flow and a target, chosen by
 * mode: 0 productList, 1 and 2 billingGuideScreen, 3 billingScreen, and any other value
 * productCard with target read as a Product. The first constructor takes mode as its last
 * argument. The second always sets mode 4, so it reaches productCard. Every branch passes P.d_2.S
 * of flags ORed with 1 as its final argument.
 */
package app.billing;

import kotlin.Unit;

import K5.AppUtils;

public final class ModeArgComposeBlock
        implements eb.e_2 {
    public final int mode;
    public final int arg;
    public final Object target;
    public final kotlinx.coroutines.flow.MutableStateFlow selected;
    public final int flags;

    /**
     * Parameter order is arg, selected, target, flags, mode. Modes 0-3 need target to be a kotlinx.coroutines.flow.MutableStateFlow.
     */
    public ModeArgComposeBlock(int n, kotlinx.coroutines.flow.MutableStateFlow selected, kotlinx.coroutines.flow.MutableStateFlow target, int n2, int n3) {
        this.mode = n3;
        this.arg = n;
        this.selected = selected;
        this.target = target;
        this.flags = n2;
    }

    /**
     * Example: new ModeArgComposeBlock(2, product, sel, 0) renders productCard(2, product, sel,
     * composer, P.d_2.S(1)).
     */
    public ModeArgComposeBlock(int n, Product product, kotlinx.coroutines.flow.MutableStateFlow selected, int n2) {
        this.mode = 4;
        this.arg = n;
        this.target = product;
        this.selected = selected;
        this.flags = n2;
    }

    @Override
    public final Object i(Object object, Object object2) {
        P.o_2 composer = (P.o_2) object;
        switch (mode) {
            case 0: {
                int changed = P.d_2.S(this.flags | 1);
                // selected is passed before target in each call; new ModeArgComposeBlock(7, sel,
                // tgt, 6, 0) calls productList(7, sel, tgt, composer, P.d_2.S(7)).
                AppUtils.productList(this.arg, this.selected, (kotlinx.coroutines.flow.MutableStateFlow) this.target, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = P.d_2.S(this.flags | 1);
                AppUtils.billingGuideScreen(this.arg, this.selected, (kotlinx.coroutines.flow.MutableStateFlow) this.target, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = P.d_2.S(this.flags | 1);
                AppUtils.billingGuideScreen(this.arg, this.selected, (kotlinx.coroutines.flow.MutableStateFlow) this.target, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = P.d_2.S(this.flags | 1);
                AppUtils.billingScreen(this.arg, this.selected, (kotlinx.coroutines.flow.MutableStateFlow) this.target, composer, changed);
                return Unit.INSTANCE;
            }
        }
        // Every mode outside 0-3 casts target to Product; a kotlinx.coroutines.flow.MutableStateFlow target here throws
        // ClassCastException.
        int changed = P.d_2.S(this.flags | 1);
        AppUtils.productCard(this.arg, (Product) this.target, this.selected, composer, changed);
        return Unit.INSTANCE;
    }
}
