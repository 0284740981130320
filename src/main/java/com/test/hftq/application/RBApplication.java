package com.test.hftq.application;

import app.billing.ProviderFactory;
import app.ui.base.BaseActivity;

import kotlin.LazyKt;

import kotlin.Lazy;

import android.app.Application;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

public final class RBApplication extends Application {

    public static RBApplication instance;

    public static BaseActivity component;

    @Override
    public final void onCreate() {
        // pdfbox-android reads its fonts and glyph lists through this loader; the renderer stand-in
        // (PdfiumCore, appModuleLazy) hands on to pdfbox, so it is set up before anything opens a PDF.
        PDFBoxResourceLoader.init(this);
        super.onCreate();
        // instance is null until Application.onCreate has run.
        instance = this;

    }

    public static final Lazy appModuleLazy = LazyKt.lazy(new ProviderFactory(27));

}
