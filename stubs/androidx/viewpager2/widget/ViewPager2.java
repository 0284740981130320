// Stand-in for androidx.viewpager2.widget.ViewPager2: shows the adapter's current page (a holder made and
// bound for that position) filling the pager; setCurrentItem swaps the page and tells the callbacks. Pages
// within two of the current one stay bound off screen, as RecyclerView's view cache keeps them.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.util.SparseArray;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public final class ViewPager2 extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    private RecyclerView.Adapter adapter;
    private RecyclerView.ViewHolder page;
    private int currentItem, pagePosition;
    private final SparseArray<RecyclerView.ViewHolder> kept = new SparseArray<>();
    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override public void onChanged() { showPage(); }
        @Override public void onItemRangeChanged(int start, int count) { showPage(); }
        @Override public void onItemRangeInserted(int start, int count) { showPage(); }
        @Override public void onItemRangeRemoved(int start, int count) { showPage(); }
        @Override public void onItemRangeMoved(int from, int to, int count) { showPage(); }
    };

    public ViewPager2(Context context) { super(context); }
    public ViewPager2(Context context, AttributeSet attrs) { super(context, attrs); }
    public ViewPager2(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(observer);
        dropPage();
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        showPage();
        if (adapter != null && adapter.getItemCount() > 0) for (OnPageChangeCallback cb : new ArrayList<>(callbacks)) cb.onPageSelected(currentItem);
    }

    public RecyclerView.Adapter getAdapter() { return adapter; }

    public int getCurrentItem() { return currentItem; }

    public int getScrollState() { return SCROLL_STATE_IDLE; }

    public void setCurrentItem(int item) { setCurrentItem(item, true); }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() <= 0) return;
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem && page != null) return;
        currentItem = item;
        turnPage();
        for (OnPageChangeCallback cb : new ArrayList<>(callbacks)) {
            cb.onPageScrolled(item, 0f, 0);
            cb.onPageSelected(item);
            cb.onPageScrollStateChanged(SCROLL_STATE_IDLE);
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) { callbacks.add(callback); }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) { callbacks.remove(callback); }

    private void keepPage() {
        if (page == null) return;
        removeView(page.itemView);
        kept.put(pagePosition, page);
        page = null;
    }

    /** Every page goes (a new adapter, or its data changed). */
    private void dropPage() {
        keepPage();
        for (int k = 0; k < kept.size(); k++) adapter.onViewRecycled(kept.valueAt(k));
        kept.clear();
    }

    private void showPage() {
        dropPage();
        turnPage();
    }

    @SuppressWarnings("unchecked")
    private void turnPage() {
        keepPage();
        if (adapter == null || adapter.getItemCount() == 0) return;
        if (currentItem >= adapter.getItemCount()) currentItem = adapter.getItemCount() - 1;
        for (int k = kept.size() - 1; k >= 0; k--) {
            if (Math.abs(kept.keyAt(k) - currentItem) > 2) { adapter.onViewRecycled(kept.valueAt(k)); kept.removeAt(k); }
        }
        page = kept.get(currentItem);
        kept.remove(currentItem);
        pagePosition = currentItem;
        boolean bound = page != null;
        if (!bound) page = adapter.onCreateViewHolder(this, adapter.getItemViewType(currentItem));
        View view = page.itemView;
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!bound) adapter.onBindViewHolder(page, currentItem);
        requestLayout();
    }

    @Override protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
        for (int k = 0; k < getChildCount(); k++) {
            getChildAt(k).measure(MeasureSpec.makeMeasureSpec(Math.max(0, w - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, h - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(w, h);
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int k = 0; k < getChildCount(); k++) {
            getChildAt(k).layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
        }
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        public void onPageSelected(int position) {}
        public void onPageScrollStateChanged(int state) {}
    }
}
