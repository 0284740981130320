/*
 * Coroutine block that takes an integer state and hides a banner view only when the state is 2 and
 * the view is visible.
 */
package ads.loader;

import kotlin.Unit;

import android.view.View;

import com.test.hftq.ad.view.BannerAdView;

import kotlin.coroutines.Continuation;

// 状态为 2 且可见时隐藏 BannerAdView
public final class HideBannerAction extends Ya.j implements eb.e_2 {

    public int state;
    public final BannerAdView view;

    public HideBannerAction(BannerAdView view, Continuation c) {
        super(2, c);
        this.view = view;
    }

    @Override
    public final Continuation a(Object value, Continuation c) {
        HideBannerAction action = new HideBannerAction(view, c);
        // The incoming value must be a Number; its int value becomes the state that l checks.
        action.state = ((Number) value).intValue();
        return action;
    }

    @Override
    public final Object i(Object value, Object c) {
        int reactiveState = ((Number) value).intValue();
        // i builds a fresh instance through a, so each call gets its own state, then runs it at
        // once with Unit.
        HideBannerAction action = (HideBannerAction) a(reactiveState, (Continuation) c);
        kotlin.Unit unit = Unit.INSTANCE;
        action.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        a.a_2.K(result);
        // Example: state 2 with a VISIBLE view sets GONE; state 1, or a view that is already
        // INVISIBLE or GONE, leaves it untouched.
        if (2 == state && view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
