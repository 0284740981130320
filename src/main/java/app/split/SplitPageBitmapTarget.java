/*
 * Glide target that hands each decoded bitmap straight to a SplitPageView. Because onLoadCleared
 * is empty, clearing a load leaves the view's current bitmap in place.
 */
package app.split;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.test.hftq.tools.split.SplitPageView;

public final class SplitPageBitmapTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final SplitPageView pageView;

    public SplitPageBitmapTarget(SplitPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public final void onResourceReady(Object p) {
        Bitmap bitmap = (Bitmap) p;
        pageView.setBitmap(bitmap);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
