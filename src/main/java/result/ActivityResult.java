package result;

import com.test.hftq.ad.view.SmallNativeAdContainer;

import app.ads.SmallNativeAdHelper;
import app.ads.helper.NativeAdPresenter;
import app.consent.AdManager;
import app.consent.AdType;
import kotlin.jvm.functions.Function0;

/**
 * Lazy value; kind 2: the small native ad core of a SmallNativeAdContainer for the ad network in
 * use (MAX: SmallNativeAdHelper, AdMob: NativeAdPresenter).
 */
public final class ActivityResult implements Function0<Object> {
    public final Object target;
    public final int kind;

    public ActivityResult(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SmallNativeAdContainer container = (SmallNativeAdContainer) target;
        return AdManager.getAdType() == AdType.MAX ? new SmallNativeAdHelper(container) : new NativeAdPresenter(container);
    }
}
