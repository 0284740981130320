/*
 * Coroutine body that runs when a signature list arrives. It refreshes the hosting BaseActivity
 * and dismisses the drawing sheet. a builds a fresh instance for a new continuation, and i builds
 * one, runs l on it at once and returns Unit.
 */
package ga;

import kotlin.Unit;

import app.ui.base.BaseActivity;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class SignatureListCollector extends Ya.j implements eb.e_2 {
    public final SignatureDrawFragment fragment;

    public SignatureListCollector(SignatureDrawFragment signatureDrawFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = signatureDrawFragment;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new SignatureListCollector(this.fragment, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // The list is cast but not kept, so only its arrival matters here.
        SignatureListCollector signatureListCollector = (SignatureListCollector) a((List) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        signatureListCollector.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        a.a_2.K(obj);
        SignatureDrawFragment signatureDrawFragment = this.fragment;
        androidx.fragment.app.FragmentActivity activity = signatureDrawFragment.getActivity();
        // A detached fragment or a host that is not a BaseActivity skips the refresh, but the
        // sheet is still dismissed.
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            BaseActivity.refreshUi(baseActivity);
        }
        signatureDrawFragment.dismiss();
        return Unit.INSTANCE;
    }
}
