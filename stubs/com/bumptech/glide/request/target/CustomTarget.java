// Stand-in for com.bumptech.glide.request.target.CustomTarget: a Target that subclasses fill in;
// a failed load does nothing unless overridden.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public abstract class CustomTarget<T> implements Target<T> {
    public abstract void onLoadCleared(Drawable placeholder);

    @Override public void onLoadFailed(Drawable errorDrawable) {}
}
