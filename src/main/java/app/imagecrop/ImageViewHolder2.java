package app.imagecrop;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

// Holder whose whole row is one ImageView (app.list.ListAdapter kind 2).
public final class ImageViewHolder2 extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public ImageViewHolder2(View view) {
        super(view);
        this.imageView = (ImageView) view;
    }
}
