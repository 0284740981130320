package app.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.ViewFactory;

import com.test.hftq.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Page of the home screen's remote-files carousel (layout 2131558559): the cover image with a
 * placeholder that pulses (loadingAnimator, ViewFactory kind 2 on lazyView) until the cover has
 * loaded, the file's name, its "watched" line and a badge.
 */
public final class LazyHolder extends RecyclerView.ViewHolder {
    public final Lazy placeholderView;
    public final Lazy lazyView;
    public final Lazy imageView;
    public final Lazy nameView;
    public final Lazy watchedView;
    public final Lazy badgeView;
    public final Lazy loadingAnimator;

    public LazyHolder(View view) {
        super(view);
        this.placeholderView = LazyKt.lazy(() -> view.findViewById(R.id.ivRemotePlaceholder));
        this.lazyView = this.placeholderView;
        this.imageView = LazyKt.lazy(() -> view.findViewById(R.id.ivRemoteImage));
        this.nameView = LazyKt.lazy(() -> view.findViewById(R.id.tvRemoteName));
        this.watchedView = LazyKt.lazy(() -> view.findViewById(R.id.tvRemoteWatched));
        this.badgeView = LazyKt.lazy(() -> view.findViewById(R.id.ivRemoteBadge));
        this.loadingAnimator = LazyKt.lazy(new ViewFactory(this, 2));
    }
}
