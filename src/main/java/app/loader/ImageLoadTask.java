package app.loader;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.imagecrop.ImageViewHolder2;

import com.bumptech.glide.Glide;
import com.test.hftq.R;

import kotlin.Triple;

// Posted by app.list.ListAdapter kind 2 when a row is not laid out yet: binds the image once it is
// (kind 4).
public final class ImageLoadTask implements Runnable {
    public final ImageViewHolder2 holder;
    public final int kind;
    public final Triple item;

    public ImageLoadTask(ImageViewHolder2 holder, int kind, Triple item) {
        this.holder = holder;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void run() {
        ImageView imageView = holder.imageView;
        // A bitmap is preferred, then a string path, then the second element, as in the bind.
        Object data = item.getThird() instanceof Bitmap ? item.getThird() : item.getFirst() instanceof String ? item.getFirst() : item.getSecond();
        Glide.with(imageView).load(data).placeholder(R.drawable.ic_image).into(imageView);
    }
}
