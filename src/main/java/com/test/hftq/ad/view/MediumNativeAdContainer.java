/*
 * Frames a medium native ad whose controller is created lazily on first use. The constructor shows
 * the ad straight away when ads are on and styled attribute 0 is true or absent. It then starts a
 * loader in the lifecycle scope found from the context and sets the background color.
 */
package com.test.hftq.ad.view;

import app.billing.ViewFactory;
import app.consent.AdManager;
import app.theme.ThemeAttrs;

import kotlin.LazyKt;

import kotlin.Lazy;

import util.ResultUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.core.content.ContextCompat;

import coroutines.CoroutineLauncher;

import ads.loader.AdStateListener;
import ads.loader.MediumNativeAdLoader;

public final class MediumNativeAdContainer extends FrameLayout {

    /**
     * Built once, on the first getValue call, by ViewFactory with this view; refresh reaches it
     * through getMediumNativeCore.
     */
    public final Lazy mediumNativeCoreLazy = LazyKt.lazy(new ViewFactory(this, 11));

    public MediumNativeAdContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setVisibility(8);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ThemeAttrs.attrs, 0, 0);
        boolean adsOn = AdManager.isEnabled();
        // Attribute index 0 defaults to true, so a layout that omits it still shows the ad when
        // ads are on.
        if (adsOn && typedArrayObtainStyledAttributes.getBoolean(0, true)) {
            refresh();
        }
        // Recycled only after the value is read; the array must not be used past this line.
        typedArrayObtainStyledAttributes.recycle();
        LifecycleCoroutineScope scope = ResultUtils.findLifecycleOwner(context);
        if (scope != null) {
            CoroutineLauncher.launch(scope, null, 0, (s, c) -> new MediumNativeAdLoader(this).load((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c), 3);
        }
        setBackgroundColor(ContextCompat.getColor(context, 2131099763));
    }

    private final AdStateListener getMediumNativeCore() {
        return (AdStateListener) this.mediumNativeCoreLazy.getValue();
    }

    public final void refresh() {
        getMediumNativeCore().onShow();
    }
}
