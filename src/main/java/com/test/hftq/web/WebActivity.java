/*
 * Shows the page named by the launching intent's KEY_URL extra in a WebView with a close button.
 * It finishes at once when that extra is null or empty.
 */
package com.test.hftq.web;

import kotlin.LazyKt;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import webui.CloseClickListener;
import webui.ViewFinder;

import app.ui.base.BaseActivity;

public final class WebActivity extends BaseActivity {
    public final Lazy closeButton = LazyKt.lazy(new ViewFinder(this, 0));
    public final Lazy webView = LazyKt.lazy(new ViewFinder(this, 1));

    public final WebView getWebView() {
        Object value = this.webView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (WebView) value;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lazy close button and web view are read.
        setContentView(2131558463);
        Object value = this.closeButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        ((View) value).setOnClickListener(new CloseClickListener(this, 0));
        getWebView().getSettings().setJavaScriptEnabled(true);
        getWebView().getSettings().setDomStorageEnabled(true);
        getWebView().getSettings().setBuiltInZoomControls(true);
        // Wide viewport together with overview mode lays pages out at their own width and starts
        // them zoomed out to fit.
        getWebView().getSettings().setUseWideViewPort(true);
        getWebView().getSettings().setLoadWithOverviewMode(true);
        // 33554432 is View.SCROLLBARS_OUTSIDE_OVERLAY.
        getWebView().setScrollBarStyle(33554432);
        String stringExtra = getIntent().getStringExtra("KEY_URL");
        // Both a null and an empty extra fall through to finish, so the activity never shows a
        // blank page.
        if (stringExtra != null && stringExtra.length() != 0) {
            getWebView().loadUrl(stringExtra);
            return;
        }
        finish();
    }
}
