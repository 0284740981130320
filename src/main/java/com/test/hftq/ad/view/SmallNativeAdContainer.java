/*
 * Frames a small native ad and keeps it current, with its controller coming lazily from
 * smallNativeCoreLazy. Construction starts a loader and a refresher in the lifecycle scope. It
 * reloads the ad at once when ads are on and styled attribute 0 is true or absent, and registers a
 * lifecycle observer. reloadIfStale reloads unless a deadline from the controller is still ahead
 * and the view is visible, and setStyle picks one of two background colors.
 */
package com.test.hftq.ad.view;

import kotlin.Lazy;

import kotlin.LazyKt;

import util.ResultUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;

import helper.LifecycleCallback;
import app.consent.AdManager;
import app.theme.ThemeAttrs;

import androidx.core.content.ContextCompat;

import ads.host.ActivityResult;

import coroutines.CoroutineLauncher;

import ads.loader.AdController;
import ads.loader.SmallNativeAdLoader;
import ads.loader.SmallNativeAdRefresher;

public final class SmallNativeAdContainer extends FrameLayout {

    /**
     * Written directly, it skips the background update; setStyle keeps the two in step.
     */
    public long style;

    public final Lazy smallNativeCoreLazy = LazyKt.lazy(new result.ActivityResult(this, 2));

    public SmallNativeAdContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setVisibility(8);
        LifecycleCoroutineScope scope = ResultUtils.findLifecycleOwner(context);
        if (scope != null) {
            CoroutineLauncher.launch(scope, null, 0, (s, c) -> new SmallNativeAdLoader(this).load((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c), 3);
        }
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ThemeAttrs.attrs, 0, 0);
        boolean adsOn = AdManager.isEnabled();
        if (adsOn && typedArrayObtainStyledAttributes.getBoolean(0, true)) {
            reloadIfStale();
        }
        typedArrayObtainStyledAttributes.recycle();
        LifecycleCoroutineScope scope2 = ResultUtils.findLifecycleOwner(context);
        if (scope2 != null) {
            CoroutineLauncher.launch(scope2, null, 0, (s, c) -> new SmallNativeAdRefresher(this).refresh((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c), 3);
        }
        Lifecycle lifecycle = ResultUtils.findLifecycle(context);
        if (lifecycle != null) {
            lifecycle.addObserver(new LifecycleCallback(this, 5));
        }
    }

    /**
     * Static accessor so code outside the class can reach the private lazy controller; calling it
     * creates the controller if it does not exist yet.
     */
    public static final AdController peekSmallNativeCore(SmallNativeAdContainer smallNativeAdContainer) {
        return smallNativeAdContainer.getSmallNativeCore();
    }

    private final AdController getSmallNativeCore() {
        return (AdController) this.smallNativeCoreLazy.getValue();
    }

    public final void reloadIfStale() {
        // getDelay is compared with elapsedRealtime as a deadline. Example: deadline 10000, now
        // 5000, visibility 0: returns. At the same time with the view hidden, or at 12000, it
        // pauses and then shows again if ads are on.
        if (SystemClock.elapsedRealtime() < getSmallNativeCore().getDelay() && getVisibility() == 0) {
            return;
        }
        // The pause runs even when ads are off, so with ads off the controller is still paused but
        // not shown again.
        getSmallNativeCore().onPause();
        boolean adsOn = AdManager.isEnabled();
        if (adsOn) {
            getSmallNativeCore().onShow();
        }
    }

    /**
     * The first handler goes to attach and the second to detach, in that order.
     */
    public final void setCallbacks(ActivityResult activityResult, ActivityResult activityResult2) {
        getSmallNativeCore().attach(activityResult);
        getSmallNativeCore().detach(activityResult2);
    }

    public final long getStyle() {
        return this.style;
    }

    public final void setStyle(long style) {
        this.style = style;
        // Style 0 selects one color resource; any other value, including negatives, selects the
        // other.
        setBackgroundColor(ContextCompat.getColor(getContext(), this.style == 0 ? 2131100538 : 2131099763));
    }
}
