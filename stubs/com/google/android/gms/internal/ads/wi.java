// Stand-in for the office engine's tile bitmap pool (written com.google.android.gms.internal.ads.wi; not an
// ads class): m(w, h) hands out a free bitmap of that size or a new one, d(bitmap) takes one back.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class wi {
    private final ArrayList<Bitmap> free = new ArrayList<>();

    public synchronized Bitmap m(int width, int height) {
        for (int i = 0; i < free.size(); i++) {
            Bitmap bitmap = free.get(i);
            if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
                free.remove(i);
                return bitmap;
            }
        }
        if (width <= 0 || height <= 0) {
            return null;
        }
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public synchronized void d(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            free.add(bitmap);
        }
    }
}
