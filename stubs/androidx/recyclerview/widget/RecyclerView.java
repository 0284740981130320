// Stand-in for androidx.recyclerview.widget.RecyclerView: a ViewGroup that creates and binds a holder for
// every adapter position (no recycling), lets its LayoutManager lay the item views out, follows the
// adapter's notify* calls, scrolls to a position and forwards drags to an attached ItemTouchHelper.
// A layout may name the LayoutManager (app:layoutManager, with app:spanCount for a grid).
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0, VERTICAL = 1;
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final Recycler recycler = new Recycler();
    private final State state = new State();
    ItemTouchHelper touchHelper;
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override public void onChanged() { rebuild(); }
        @Override public void onItemRangeChanged(int start, int count) {
            for (int p = start; p < start + count && p < holders.size(); p++) rebind(p);
        }
        @Override public void onItemRangeInserted(int start, int count) { rebuild(); }
        @Override public void onItemRangeRemoved(int start, int count) { rebuild(); }
        @Override public void onItemRangeMoved(int from, int to, int count) { rebuild(); }
    };

    public RecyclerView(Context context) { super(context); }
    public RecyclerView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, com.test.hftq.R.styleable.RecyclerView, defStyle, 0);
        String className = a.getString(com.test.hftq.R.styleable.RecyclerView_layoutManager);
        a.recycle();
        if (className != null && !className.trim().isEmpty()) createLayoutManager(context, className.trim(), attrs, defStyle);
    }

    /** As the real one: ".Name" is in the app's package, a bare name in this package; the (Context, AttributeSet, int, int) constructor first. */
    private void createLayoutManager(Context context, String className, AttributeSet attrs, int defStyle) {
        if (className.charAt(0) == '.') className = context.getPackageName() + className;
        else if (!className.contains(".")) className = RecyclerView.class.getPackage().getName() + "." + className;
        try {
            Class<? extends LayoutManager> type = Class.forName(className, false, context.getClassLoader()).asSubclass(LayoutManager.class);
            LayoutManager manager;
            try {
                manager = type.getConstructor(Context.class, AttributeSet.class, int.class, int.class).newInstance(context, attrs, defStyle, 0);
            } catch (NoSuchMethodException e) {
                manager = type.getConstructor().newInstance();
            }
            setLayoutManager(manager);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException(attrs.getPositionDescription() + ": Unable to instantiate LayoutManager " + className, e);
        }
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        rebuild();
    }

    public Adapter getAdapter() { return adapter; }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager != null) layoutManager.recyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() { return layoutManager; }

    public void scrollToPosition(int position) {
        if (position < 0 || position >= holders.size()) return;
        View child = holders.get(position).itemView;
        boolean vertical = layoutManager == null || layoutManager.isVertical();
        if (vertical) scrollTo(0, clamp(child.getTop(), getChildExtent(true) - getHeight()));
        else scrollTo(clamp(child.getLeft(), getChildExtent(false) - getWidth()), 0);
    }

    private static int clamp(int v, int max) { return Math.max(0, Math.min(v, Math.max(0, max))); }

    private int getChildExtent(boolean vertical) {
        int end = 0;
        for (int k = 0; k < getChildCount(); k++) end = Math.max(end, vertical ? getChildAt(k).getBottom() : getChildAt(k).getRight());
        return end;
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        removeAllViews();
        holders.clear();
        if (adapter != null) {
            for (int p = 0; p < adapter.getItemCount(); p++) {
                ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(p));
                holder.itemViewType = adapter.getItemViewType(p);
                holder.position = p;
                holder.owner = this;
                adapter.onBindViewHolder(holder, p);
                holders.add(holder);
                if (holder.itemView.getParent() != null) ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
                addView(holder.itemView);
            }
        }
        requestLayout();
        invalidate();
    }

    @SuppressWarnings("unchecked")
    private void rebind(int position) {
        ViewHolder holder = holders.get(position);
        if (adapter.getItemViewType(position) != holder.itemViewType) { rebuild(); return; }
        adapter.onBindViewHolder(holder, position);
        requestLayout();
    }

    /** Position of the item whose view lies under the point, or -1. */
    int positionAt(float x, float y) {
        for (ViewHolder h : holders) {
            View v = h.itemView;
            float px = x + getScrollX(), py = y + getScrollY();
            if (px >= v.getLeft() && px < v.getRight() && py >= v.getTop() && py < v.getBottom()) return h.position;
        }
        return -1;
    }

    ViewHolder holderAt(int position) { return position >= 0 && position < holders.size() ? holders.get(position) : null; }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        return touchHelper != null && touchHelper.isDragging();
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        if (touchHelper != null && touchHelper.isDragging()) { touchHelper.onDragEvent(ev); return true; }
        return super.onTouchEvent(ev);
    }

    @Override protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = layoutManager == null || layoutManager.isVertical();
        int span = layoutManager == null ? 1 : layoutManager.spanCount();
        int width = MeasureSpec.getSize(widthSpec), height = MeasureSpec.getSize(heightSpec);
        int innerW = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerH = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int sum = 0, across = 0, line = 0;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (vertical) {
                child.measure(childSpec(innerW / span, lp.width, MeasureSpec.getMode(widthSpec)), childSpec(innerH, lp.height, MeasureSpec.UNSPECIFIED));
                line = Math.max(line, child.getMeasuredHeight());
                across = Math.max(across, child.getMeasuredWidth() * span);
            } else {
                child.measure(childSpec(innerW, lp.width, MeasureSpec.UNSPECIFIED), childSpec(innerH / span, lp.height, MeasureSpec.getMode(heightSpec)));
                line = Math.max(line, child.getMeasuredWidth());
                across = Math.max(across, child.getMeasuredHeight() * span);
            }
            if (k % span == span - 1 || k == getChildCount() - 1) { sum += line; line = 0; }
        }
        int wantW = (vertical ? across : sum) + getPaddingLeft() + getPaddingRight();
        int wantH = (vertical ? sum : across) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantW, widthSpec), resolveSize(wantH, heightSpec));
    }

    private static int childSpec(int available, int lpSize, int parentMode) {
        if (lpSize >= 0) return MeasureSpec.makeMeasureSpec(lpSize, MeasureSpec.EXACTLY);
        if (parentMode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (lpSize == LayoutParams.MATCH_PARENT) return MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
        return MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST);
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager != null) layoutManager.onLayoutChildren(recycler, state);
    }

    @Override protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        boolean vertical = layoutManager == null || layoutManager.isVertical();
        return vertical ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) { return new LayoutParams(getContext(), attrs); }

    @Override protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }

    /** An item view's layout params: sizes and margins. */
    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) { super(c, attrs); }
        public LayoutParams(int width, int height) { super(width, height); }
        public LayoutParams(MarginLayoutParams source) { super(source); }
        public LayoutParams(ViewGroup.LayoutParams source) { super(source); }
    }

    /** Lays the item views out in a row or a column. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        boolean isVertical() { return true; }

        int spanCount() { return 1; }

        /** The layout manager's attributes on its RecyclerView: orientation and span count. */
        public static Properties getProperties(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            Properties properties = new Properties();
            TypedArray a = context.obtainStyledAttributes(attrs, com.test.hftq.R.styleable.RecyclerView, defStyleAttr, defStyleRes);
            properties.orientation = a.getInt(com.test.hftq.R.styleable.RecyclerView_android_orientation, LinearLayoutManager.VERTICAL);
            properties.spanCount = a.getInt(com.test.hftq.R.styleable.RecyclerView_spanCount, 1);
            a.recycle();
            return properties;
        }

        public static class Properties {
            public int orientation;
            public int spanCount;
        }

        public void onLayoutChildren(Recycler recycler, State state) {}
    }

    public static final class Recycler {}

    public static class State {}

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int itemViewType;
        RecyclerView owner;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getPosition() { return position; }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {}
        public void onItemRangeChanged(int positionStart, int itemCount) {}
        public void onItemRangeInserted(int positionStart, int itemCount) {}
        public void onItemRangeRemoved(int positionStart, int itemCount) {}
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {}
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
        public abstract void onBindViewHolder(VH holder, int position);
        public abstract int getItemCount();
        public int getItemViewType(int position) { return 0; }
        public void onViewRecycled(VH holder) {}

        public void registerAdapterDataObserver(AdapterDataObserver o) { if (!observers.contains(o)) observers.add(o); }
        public void unregisterAdapterDataObserver(AdapterDataObserver o) { observers.remove(o); }

        public final void notifyDataSetChanged() { for (AdapterDataObserver o : new ArrayList<>(observers)) o.onChanged(); }
        public final void notifyItemChanged(int position) { notifyItemRangeChanged(position, 1); }
        public final void notifyItemRangeChanged(int start, int count) { for (AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeChanged(start, count); }
        public final void notifyItemInserted(int position) { for (AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeInserted(position, 1); }
        public final void notifyItemRemoved(int position) { for (AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeRemoved(position, 1); }
        public final void notifyItemMoved(int from, int to) { for (AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeMoved(from, to, 1); }
    }
}
