/*
 * Feeds a RecyclerView in one of two modes chosen by constructor. The ClickAction constructor sets
 * kind 0, an endless carousel over RemoteFilesManager's remote files. The PageMode[] constructor
 * sets kind 1, one thumbnail per page mode. In kind 0, each bind restarts the holder's loading
 * animation, loads the cover with Glide through a ThumbnailRequestListener, and keeps one
 * HolderObserver per holder on the host lifecycle, tracked in holderObservers. In kind 1, each
 * bind clears the thumbnail and launches a PageSizeCalculator on the lifecycle scope found from
 * the thumbnail's context.
 */
package app.main;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.ClickActionListener;
import app.coroutines.CoroutineLauncher;
import pdfmodel.PageMode;
import app.result.ResultUtils;
import app.split.PageSizeCalculator;
import app.split.ThumbnailViewHolder;

import com.bumptech.glide.Glide;
import com.test.hftq.remotefiles.RemoteFile;
import remotefiles.RemoteFilesManager;

public final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int kind;
    /**
     * Holds the PageMode array in kind 1; kind 0 stores the ClickAction here.
     */
    public final Object items;
    /**
     * Maps each holder to the observer last added for it, so rebinding a recycled holder replaces
     * its observer instead of adding another.
     */
    private final java.util.Map<LazyHolder, androidx.lifecycle.LifecycleObserver> holderObservers = new java.util.HashMap<>();

    public PageAdapter(ClickAction clickAction) {
        this.kind = 0;
        this.items = clickAction;
    }

    public PageAdapter(PageMode[] pageModeArray) {
        this.kind = 1;
        this.items = pageModeArray;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                // The very large count lets the carousel keep scrolling; bind maps every position
                // back into the file list by modulo. For example, with 4 files, position 10 shows
                // file 2.
                return Integer.MAX_VALUE;
            default:
                return ((PageMode[]) this.items).length;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                LazyHolder lazyHolder = (LazyHolder) holder;
                RemoteFile fileAt = (RemoteFile) RemoteFilesManager.getRemoteFiles().get(position % RemoteFilesManager.getRemoteFiles().size());
                ((ObjectAnimator) lazyHolder.loadingAnimator.getValue()).cancel();
                androidx.lifecycle.Lifecycle lifecycle = ResultUtils.findLifecycle(lazyHolder.itemView.getContext());
                // If no lifecycle is found for the context, no observer is registered, but the
                // rest of the bind still runs.
                if (lifecycle != null) {
                    HolderObserver observer = new HolderObserver(lazyHolder, 0);
                    // put returns the observer from an earlier bind of this holder, and that
                    // observer is removed from the lifecycle before the new one is added.
                    androidx.lifecycle.LifecycleObserver previous = holderObservers.put(lazyHolder, observer);
                    if (previous != null) {
                        lifecycle.removeObserver(previous);
                    }
                    lifecycle.addObserver(observer);
                }
                ((ObjectAnimator) lazyHolder.loadingAnimator.getValue()).start();
                ((ImageView) lazyHolder.placeholderView.getValue()).setVisibility(View.VISIBLE);
                // The placeholder is made visible before the request starts, and the listener gets
                // the outcome of the load for this holder.
                Glide.with(lazyHolder.itemView.getContext()).as(Drawable.class).load(fileAt.getImage()).listener(new ThumbnailRequestListener(lazyHolder)).into((ImageView) lazyHolder.imageView.getValue());
                ((TextView) lazyHolder.nameView.getValue()).setText(fileAt.getName());
                ((TextView) lazyHolder.watchedView.getValue()).setText(lazyHolder.itemView.getContext().getString(2131952136, fileAt.getWatched()));
                ((ImageView) lazyHolder.badgeView.getValue()).setImageResource(((fileAt.getFile().length() ^ fileAt.getName().length() ^ fileAt.getImage().length()) & 1) == 1 ? 2131231357 : 2131231358);
                lazyHolder.itemView.setOnClickListener(new ClickActionListener(this, 5, fileAt));
                return;
            default:
                ThumbnailViewHolder thumbView = (ThumbnailViewHolder) holder;
                // Clearing the drawable stops a recycled holder from showing the previous page
                // until the calculator fills it.
                thumbView.getThumbnail().setImageDrawable(null);
                ((View) thumbView.title.getValue()).setVisibility(position != 0 ? View.VISIBLE : View.GONE);
                PageMode pageMode = ((PageMode[]) this.items)[position];
                androidx.lifecycle.LifecycleCoroutineScope scope = ResultUtils.findLifecycleScope(thumbView.getThumbnail().getContext());
                // With no scope found, nothing is launched and the thumbnail stays empty.
                if (scope != null) {
                    CoroutineLauncher.launch(scope, null, 0, (kotlin.jvm.functions.Function2) (s, cont) -> new PageSizeCalculator(pageMode, thumbView).run((kotlin.coroutines.Continuation) cont), 3);
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558559, parent, false);
                return new LazyHolder(inflate);
            default:
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(2131558545, parent, false);
                return new ThumbnailViewHolder(inflate2);
        }
    }
}
