// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout: a FrameLayout holding the
// refreshing flag, the spinner colours and the listener that a pull (or the app) triggers.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    private boolean refreshing;
    private OnRefreshListener listener;
    private int[] colors = new int[0];

    public SwipeRefreshLayout(Context context) { super(context); }
    public SwipeRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnRefreshListener(OnRefreshListener listener) { this.listener = listener; }

    public void setRefreshing(boolean refreshing) { this.refreshing = refreshing; }

    public boolean isRefreshing() { return refreshing; }

    public void setColorSchemeColors(int... colors) { this.colors = colors.clone(); }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
