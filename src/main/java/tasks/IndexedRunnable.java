package tasks;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.split.ThumbnailViewHolder;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Ref;

import pdfmodel.PageMode;

/**
 * Posted to a page thumbnail once its page size is known (kind 7, from PageBindCoroutine): the
 * thumbnail takes the page's aspect ratio at its laid-out width, then the page is loaded into it
 * through Glide at that size.
 */
public final class IndexedRunnable implements Runnable {
    public final ThumbnailViewHolder holder;
    public final Ref.IntRef widthRef;
    public final Ref.IntRef heightRef;
    public final PageMode page;
    public final int kind;

    public IndexedRunnable(ThumbnailViewHolder holder, Ref.IntRef widthRef, Ref.IntRef heightRef, PageMode page, int kind) {
        this.holder = holder;
        this.widthRef = widthRef;
        this.heightRef = heightRef;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void run() {
        ImageView thumbnail = holder.getThumbnail();
        int pageWidth = Math.max(widthRef.element, 1);
        int pageHeight = Math.max(heightRef.element, 1);
        int width = thumbnail.getWidth() > 0 ? thumbnail.getWidth() : pageWidth;
        int height = (int) ((long) width * pageHeight / pageWidth);
        ViewGroup.LayoutParams params = thumbnail.getLayoutParams();
        if (params != null) {
            params.height = height;
            thumbnail.setLayoutParams(params);
        }
        Glide.with(thumbnail).load(page).override(width, height).into(thumbnail);
    }
}
