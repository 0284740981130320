package app.split;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.test.hftq.tools.split.SplitPageView;

public final class SplitPageBitmapTarget extends h3.b_2 {
    public final SplitPageView pageView;

    public SplitPageBitmapTarget(SplitPageView pageView) {
        this.pageView = pageView;
    }

    /**
     * Hands the loaded Bitmap to the page view.
     */
    @Override
    public final void d(Object p) {
        Bitmap bitmap = (Bitmap) p;
        pageView.setBitmap(bitmap);
    }

    /**
     * Ignores the drawable and leaves whatever bitmap the view already shows.
     */
    @Override
    public final void k(Drawable drawable) {
    }
}
