// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool: takes back bitmaps no longer used.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public final class BitmapPool {
    public void put(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
    }
}
