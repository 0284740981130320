// Stand-in for com.bumptech.glide.module.AppGlideModule: the app's Glide setup, run once when Glide is first
// used (applyOptions with the builder, then registerComponents with the Glide instance and its registry).
package com.bumptech.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.e_2;
import com.bumptech.glide.h_2;

public abstract class AppGlideModule {
    public void applyOptions(Context context, e_2 builder) {
    }

    public void registerComponents(Context context, Glide glide, h_2 registry) {
    }
}
