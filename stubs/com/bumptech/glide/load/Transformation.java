// Stand-in for com.bumptech.glide.load.Transformation: turns a loaded Bitmap into the one shown.
package com.bumptech.glide.load;

import android.content.Context;
import android.graphics.Bitmap;

public interface Transformation extends Key {
    Bitmap transform(Context context, Bitmap bitmap, int outWidth, int outHeight);
}
