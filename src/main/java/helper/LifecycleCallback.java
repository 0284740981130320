package helper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.test.hftq.ad.view.SmallNativeAdContainer;

/**
 * Kind 5: follows the screen of a SmallNativeAdContainer; its ad core pauses with the screen and
 * is destroyed with it.
 */
public final class LifecycleCallback implements DefaultLifecycleObserver {
    public final SmallNativeAdContainer container;
    public final int kind;

    public LifecycleCallback(SmallNativeAdContainer container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        SmallNativeAdContainer.peekSmallNativeCore(container).onPause();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        SmallNativeAdContainer.peekSmallNativeCore(container).destroy();
    }
}
