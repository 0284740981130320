package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.module.AppGlideModule;
import com.test.hftq.pdf.glide.PDFAppGlideModule;

/**
 * The app's Glide module as Glide's annotation processor would generate it: Glide finds this class
 * by name on first use and hands its builder and registry to PDFAppGlideModule.
 */
final class GeneratedAppGlideModuleImpl extends AppGlideModule {
    private final PDFAppGlideModule appGlideModule = new PDFAppGlideModule();

    GeneratedAppGlideModuleImpl() {
    }

    @Override
    public void applyOptions(Context context, e_2 builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, h_2 registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }
}
