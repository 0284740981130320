package com.test.hftq.application;

import app.billing.ProviderFactory;
import app.ui.base.BaseActivity;

import kotlin.LazyKt;

import kotlin.Lazy;

import android.app.Application;

public final class RBApplication extends Application {

    public static RBApplication instance;

    public static BaseActivity component;

    @Override
    public final void onCreate() {
        super.onCreate();
        // instance is null until Application.onCreate has run.
        instance = this;

    }

    public static final Lazy appModuleLazy = LazyKt.lazy(new ProviderFactory(27));

}
