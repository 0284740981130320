/*
 * Coroutine block that writes to a state holder whether the pager is off its last page (3), and
 * records KEY_BILLING_GUIDE_HAS_SHOWN once that page is reached. a() copies the block with a fresh
 * continuation; i() runs the copy at once with Unit and returns Unit.
 */
package app.billing;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import prefs.PreferenceStore;

public final class BillingGuideStateSetter extends Ya.j implements eb.e_2 {
    public final P.W_2 $stateHolder;
    public final E.d_2 $prefs;

    public BillingGuideStateSetter(P.W_2 $stateHolder, E.d_2 $prefs, Continuation continuation) {
        super(2, continuation);
        this.$stateHolder = $stateHolder;
        this.$prefs = $prefs;
    }

    @Override
    public final Continuation a(Object value, Continuation continuation) {
        return new BillingGuideStateSetter(this.$stateHolder, this.$prefs, continuation);
    }

    @Override
    public final Object i(Object coroutineScope, Object continuation) {
        BillingGuideStateSetter setter = (BillingGuideStateSetter) a((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        setter.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object $result) {
        a.a_2.K($result);
        E.F_2 pagerState = this.$prefs;
        // j() is read twice, here and below. For example, 2 sets true and skips the preference
        // write, while 3 sets false and writes true.
        Boolean notLastPage = pagerState.j() != 3;
        this.$stateHolder.setValue(notLastPage);
        // reaching the last page counts as the guide having been shown
        if (pagerState.j() == 3) {
            PreferenceStore.putBoolean("KEY_BILLING_GUIDE_HAS_SHOWN", true);
        }
        return Unit.INSTANCE;
    }
}
