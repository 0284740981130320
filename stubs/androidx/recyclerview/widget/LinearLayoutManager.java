// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: stacks the RecyclerView's item views
// one after another, vertically (1) or horizontally (0).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0, VERTICAL = 1;
    private final int orientation;

    public LinearLayoutManager(Context context) { this(VERTICAL); }

    public LinearLayoutManager(int orientation) { this.orientation = orientation; }

    @Override boolean isVertical() { return orientation == VERTICAL; }

    @Override public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        RecyclerView rv = recyclerView;
        if (rv == null) return;
        int x = rv.getPaddingLeft(), y = rv.getPaddingTop();
        for (int k = 0; k < rv.getChildCount(); k++) {
            View child = rv.getChildAt(k);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            child.layout(x, y, x + w, y + h);
            if (orientation == VERTICAL) y += h; else x += w;
        }
    }
}
