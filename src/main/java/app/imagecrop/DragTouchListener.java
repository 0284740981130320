/*
 * Starts a drag as soon as a list row's handle is touched. The kind chosen at construction decides
 * which adapter's callback gets the held view holder: the page list's or the file list's.
 */
package app.imagecrop;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import app.main.FileListAdapter;

import app.merge.ui.SearchItemViewHolder;

public final class DragTouchListener implements View.OnTouchListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;

    public DragTouchListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Kind 0 expects a PageListAdapter and a ThumbnailViewHolder, and every other kind expects
        // a FileListAdapter and a SearchItemViewHolder. Any other pairing fails the casts with a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                // Start dragging as soon as the handle is pressed.
                if (event.getAction() == 0) {
                    ((Function1) ((PageListAdapter) this.adapter).listener).invoke((ThumbnailViewHolder) this.holder);
                }
                // Returns true for every event, so the handle consumes the whole gesture and
                // nothing else receives it.
                return true;
            default:
                // Action 0 is MotionEvent.ACTION_DOWN, so only the first touch reaches the
                // callback. Move and up events are consumed and ignored.
                if (event.getAction() == 0) {
                    ((Function1) ((FileListAdapter) this.adapter).items).invoke((SearchItemViewHolder) this.holder);
                }
                return true;
        }
    }
}
