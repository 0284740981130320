// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool: takes back bitmaps no longer used.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public final class BitmapPool {
    /** Nothing is kept for reuse, so the pool holds no bytes. */
    public long getMaxSize() {
        return 0;
    }

    public void put(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
    }
}
