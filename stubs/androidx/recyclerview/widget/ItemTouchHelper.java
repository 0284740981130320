// Stand-in for androidx.recyclerview.widget.ItemTouchHelper: after startDrag(holder) the dragged item
// follows the finger over the RecyclerView; crossing another item asks the Callback to move it there.
package androidx.recyclerview.widget;

import android.view.MotionEvent;

public class ItemTouchHelper {
    public static final int UP = 1, DOWN = 2, LEFT = 4, RIGHT = 8, START = 16, END = 32;
    private final Callback callback;
    private RecyclerView recyclerView;
    private RecyclerView.ViewHolder dragged;

    public ItemTouchHelper(Callback callback) { this.callback = callback; }

    public void attachToRecyclerView(RecyclerView rv) {
        if (recyclerView != null) recyclerView.touchHelper = null;
        recyclerView = rv;
        if (rv != null) rv.touchHelper = this;
    }

    public void startDrag(RecyclerView.ViewHolder holder) {
        if (recyclerView == null || holder.owner != recyclerView) return;
        if ((callback.getMovementFlags(recyclerView, holder) & 0xff00) == 0) return;
        dragged = holder;
    }

    boolean isDragging() { return dragged != null; }

    void onDragEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            int over = recyclerView.positionAt(ev.getX(), ev.getY());
            RecyclerView.ViewHolder target = recyclerView.holderAt(over);
            if (target != null && target != dragged && callback.onMove(recyclerView, dragged, target)) {
                dragged = recyclerView.holderAt(over);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            RecyclerView.ViewHolder done = dragged;
            dragged = null;
            if (done != null) callback.clearView(recyclerView, done);
        }
    }

    public abstract static class Callback {
        public static int makeMovementFlags(int dragFlags, int swipeFlags) { return (dragFlags << 8) | swipeFlags | ((dragFlags | swipeFlags) << 16); }
        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);
        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {}
    }
}
