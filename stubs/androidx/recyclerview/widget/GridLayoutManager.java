// Stand-in for androidx.recyclerview.widget.GridLayoutManager: a LinearLayoutManager whose lines hold
// spanCount item views side by side, each a span's share of the RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;

    /** Made from a layout's app:layoutManager, with its app:spanCount and android:orientation. */
    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.spanCount = Math.max(1, getProperties(context, attrs, defStyleAttr, defStyleRes).spanCount);
    }

    @Override int spanCount() { return spanCount; }
}
