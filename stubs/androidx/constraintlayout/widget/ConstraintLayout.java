// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: a child with constraints (its start, end,
// top or bottom edge to the same edge of the parent or of a sibling) sits between them by its bias, and a
// 0dp side fills the span between them; a child without constraints is laid out as a FrameLayout does.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.test.hftq.R;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ConstraintLayout extends FrameLayout {
    private final Map<View, Rect> placed = new HashMap<>();

    public ConstraintLayout(Context context) { super(context); }
    public ConstraintLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public ConstraintLayout(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) { return new LayoutParams(getContext(), attrs); }
    @Override protected FrameLayout.LayoutParams generateDefaultLayoutParams() { return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT); }
    @Override protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }
    @Override protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) { return new LayoutParams(p); }

    @Override protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        placed.clear();
        for (int k = 0; k < getChildCount(); k++) {
            if (getChildAt(k).getVisibility() != GONE) place(getChildAt(k), new HashSet<>());
        }
    }

    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (Map.Entry<View, Rect> e : placed.entrySet()) {
            Rect r = e.getValue();
            if (r != null) e.getKey().layout(r.left, r.top, r.right, r.bottom);
        }
    }

    /** Measures and places a constrained child after the siblings it is constrained to; null for one without constraints. */
    private Rect place(View child, Set<View> visiting) {
        if (placed.containsKey(child)) return placed.get(child);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        boolean constrained = lp.startToStart != LayoutParams.UNSET || lp.endToEnd != LayoutParams.UNSET
                || lp.topToTop != LayoutParams.UNSET || lp.bottomToBottom != LayoutParams.UNSET;
        if (!constrained || !visiting.add(child)) return null;
        Integer start = edge(lp.startToStart, 0, visiting), end = edge(lp.endToEnd, 2, visiting);
        Integer top = edge(lp.topToTop, 1, visiting), bottom = edge(lp.bottomToBottom, 3, visiting);
        int w = lp.width == 0 && start != null && end != null ? Math.max(0, end - start - lp.leftMargin - lp.rightMargin) : child.getMeasuredWidth();
        int h = lp.height == 0 && top != null && bottom != null ? Math.max(0, bottom - top - lp.topMargin - lp.bottomMargin) : child.getMeasuredHeight();
        child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        int x = position(start, end, lp.leftMargin, lp.rightMargin, w, lp.horizontalBias, getPaddingLeft());
        int y = position(top, bottom, lp.topMargin, lp.bottomMargin, h, lp.verticalBias, getPaddingTop());
        Rect frame = new Rect(x, y, x + w, y + h);
        placed.put(child, frame);
        return frame;
    }

    private static int position(Integer from, Integer to, int marginFrom, int marginTo, int size, float bias, int unconstrained) {
        if (from != null && to != null) return from + marginFrom + Math.round(bias * (to - from - marginFrom - marginTo - size));
        if (from != null) return from + marginFrom;
        if (to != null) return to - marginTo - size;
        return unconstrained;
    }

    /** The edge (0 left, 1 top, 2 right, 3 bottom) of the parent or of the sibling with that id; null if unset. */
    private Integer edge(int id, int side, Set<View> visiting) {
        if (id == LayoutParams.UNSET) return null;
        if (id == LayoutParams.PARENT_ID) {
            return side == 0 ? getPaddingLeft() : side == 1 ? getPaddingTop()
                    : side == 2 ? getMeasuredWidth() - getPaddingRight() : getMeasuredHeight() - getPaddingBottom();
        }
        for (int k = 0; k < getChildCount(); k++) {
            View sibling = getChildAt(k);
            if (sibling.getId() != id) continue;
            Rect r = place(sibling, visiting);
            if (r == null) r = new Rect(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + sibling.getMeasuredWidth(), getPaddingTop() + sibling.getMeasuredHeight());
            return side == 0 ? r.left : side == 1 ? r.top : side == 2 ? r.right : r.bottom;
        }
        return null;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public int startToStart = UNSET;
        public int endToEnd = UNSET;
        public int topToTop = UNSET;
        public int bottomToBottom = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ConstraintLayout_Layout);
            startToStart = anchor(a, R.styleable.ConstraintLayout_Layout_layout_constraintStart_toStartOf);
            endToEnd = anchor(a, R.styleable.ConstraintLayout_Layout_layout_constraintEnd_toEndOf);
            topToTop = anchor(a, R.styleable.ConstraintLayout_Layout_layout_constraintTop_toTopOf);
            bottomToBottom = anchor(a, R.styleable.ConstraintLayout_Layout_layout_constraintBottom_toBottomOf);
            horizontalBias = a.getFloat(R.styleable.ConstraintLayout_Layout_layout_constraintHorizontal_bias, 0.5f);
            verticalBias = a.getFloat(R.styleable.ConstraintLayout_Layout_layout_constraintVertical_bias, 0.5f);
            a.recycle();
        }

        /** A sibling's id, or "parent" (0). */
        private static int anchor(TypedArray a, int index) {
            int id = a.getResourceId(index, UNSET);
            return id != UNSET ? id : a.getInt(index, UNSET);
        }

        public LayoutParams(int width, int height) { super(width, height); }
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                LayoutParams p = (LayoutParams) source;
                startToStart = p.startToStart;
                endToEnd = p.endToEnd;
                topToTop = p.topToTop;
                bottomToBottom = p.bottomToBottom;
                horizontalBias = p.horizontalBias;
                verticalBias = p.verticalBias;
            }
        }
    }
}
