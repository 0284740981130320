package app.imagecrop;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.merge.ui.BaseLifecycleActivity;

import java.util.Collections;
import java.util.List;

/**
 * Drag-to-reorder for the sort screens: kind 0 (ITPSortActivity) moves pages in the shared
 * BaseAppActivity.pages, any other kind (MergeSortActivity) moves files in
 * BaseLifecycleActivity.pendingRecords. Rows only move by dragging; there is no swipe.
 */
public final class DragSortCallback extends ItemTouchHelper.Callback {
    public final Object host;
    public final int kind;

    public DragSortCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    /** Moves the dragged item to the target's place in the list and shows the move. */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        List list = this.kind == 0 ? BaseAppActivity.pages : BaseLifecycleActivity.pendingRecords;
        int from = viewHolder.getPosition();
        int to = target.getPosition();
        if (from < 0 || to < 0 || from >= list.size() || to >= list.size()) {
            return false;
        }
        if (from < to) {
            for (int i = from; i < to; i++) Collections.swap(list, i, i + 1);
        } else {
            for (int i = from; i > to; i--) Collections.swap(list, i, i - 1);
        }
        recyclerView.getAdapter().notifyItemMoved(from, to);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /** After the drop, pages are bound again so their numbers follow the new order. */
    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (this.kind == 0) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
