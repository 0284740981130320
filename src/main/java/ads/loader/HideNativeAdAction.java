/*
 * Coroutine block that hides the small native ad container each time it runs, whatever integer
 * value it receives.
 */
package ads.loader;

import kotlin.Unit;

import android.view.View;

import com.test.hftq.ad.view.SmallNativeAdContainer;

import kotlin.coroutines.Continuation;

// 隐藏 SmallNativeAdContainer
public final class HideNativeAdAction extends Ya.j implements eb.e_2 {

    public final SmallNativeAdContainer container;

    public HideNativeAdAction(SmallNativeAdContainer container, Continuation c) {
        super(2, c);
        this.container = container;
    }

    @Override
    public final Continuation a(Object value, Continuation c) {
        // The incoming value is dropped; only the container is carried into the new instance.
        return new HideNativeAdAction(container, c);
    }

    @Override
    public final Object i(Object value, Object c) {
        // The value is still cast to Number, so a non-numeric argument throws ClassCastException
        // before anything is hidden.
        int reactiveState = ((Number) value).intValue();
        HideNativeAdAction action = (HideNativeAdAction) a(reactiveState, (Continuation) c);
        kotlin.Unit unit = Unit.INSTANCE;
        action.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        a.a_2.K(result);
        // Sets GONE with no check, unlike the banner action, which looks at state and current
        // visibility.
        container.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
