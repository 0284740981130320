// Stand-in for com.bumptech.glide.RequestManager: starts requests for Drawables or Bitmaps.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class RequestManager {
    final Context context;

    public RequestManager(Context context) { this.context = context; }

    public <T> RequestBuilder<T> as(Class<T> resourceClass) { return new RequestBuilder<>(context, resourceClass); }

    public RequestBuilder<Bitmap> asBitmap() { return as(Bitmap.class); }

    public RequestBuilder<Drawable> asDrawable() { return as(Drawable.class); }

    public RequestBuilder<Drawable> load(Object model) { return asDrawable().load(model); }
}
