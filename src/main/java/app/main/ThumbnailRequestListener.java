package app.main;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Image listener of a carousel page: once the cover is ready the placeholder goes away and its
 * pulse stops; when the cover cannot be loaded the placeholder stays, still.
 */
public final class ThumbnailRequestListener implements RequestListener<Drawable> {
    public final LazyHolder holder;

    public ThumbnailRequestListener(LazyHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(Exception e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ((ObjectAnimator) holder.loadingAnimator.getValue()).cancel();
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, Object dataSource, boolean isFirstResource) {
        ((ImageView) holder.placeholderView.getValue()).setVisibility(View.GONE);
        ((ObjectAnimator) holder.loadingAnimator.getValue()).cancel();
        return false;
    }
}
