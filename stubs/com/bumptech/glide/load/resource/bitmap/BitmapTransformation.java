// Stand-in for com.bumptech.glide.load.resource.bitmap.BitmapTransformation: subclasses do the pixel work
// in transform(pool, bitmap, w, h); the target size is the requested one or the bitmap's own.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public abstract class BitmapTransformation implements Transformation {
    @Override public final Bitmap transform(Context context, Bitmap bitmap, int outWidth, int outHeight) {
        int w = outWidth > 0 ? outWidth : bitmap.getWidth();
        int h = outHeight > 0 ? outHeight : bitmap.getHeight();
        return transform(Glide.get(context).getBitmapPool(), bitmap, w, h);
    }

    protected abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}
