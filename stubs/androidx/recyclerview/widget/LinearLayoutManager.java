// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: stacks the RecyclerView's item views
// one after another, vertically (1) or horizontally (0); a grid puts spanCount of them on each line.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0, VERTICAL = 1;
    private final int orientation;

    public LinearLayoutManager(Context context) { this(VERTICAL); }

    public LinearLayoutManager(int orientation) { this.orientation = orientation; }

    /** Items are laid out from the start; a reversed layout is not supported. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) { this(orientation); }

    /** Made from a layout's app:layoutManager, with its android:orientation. */
    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(getProperties(context, attrs, defStyleAttr, defStyleRes).orientation);
    }

    @Override boolean isVertical() { return orientation == VERTICAL; }

    @Override public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        RecyclerView rv = recyclerView;
        if (rv == null) return;
        int span = spanCount();
        int cell = (orientation == VERTICAL ? rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()
                : rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom()) / span;
        int line = 0, lineSize = 0;
        for (int k = 0; k < rv.getChildCount(); k++) {
            View child = rv.getChildAt(k);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (k > 0 && k % span == 0) { line += lineSize; lineSize = 0; }
            int x = rv.getPaddingLeft() + (orientation == VERTICAL ? (k % span) * cell : line);
            int y = rv.getPaddingTop() + (orientation == VERTICAL ? line : (k % span) * cell);
            child.layout(x, y, x + w, y + h);
            lineSize = Math.max(lineSize, orientation == VERTICAL ? h : w);
        }
    }
}
