// Stand-in for com.google.android.material.tabs.TabLayout: a horizontal row of text tabs; a tap selects
// a tab and tells the selected listeners; text colours and the indicator colour are applied to the tabs.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private Tab selected;
    private ColorStateList textColors;
    private int indicatorColor;

    public TabLayout(Context context) { this(context, null); }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public static ColorStateList createColorStateList(int defaultColor, int selectedColor) {
        return new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selectedColor, defaultColor});
    }

    public Tab newTab() { return new Tab(this); }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (selected == null) selectTab(tab);
    }

    public void removeAllTabs() {
        tabs.clear();
        removeAllViews();
        selected = null;
    }

    public int getTabCount() { return tabs.size(); }

    public Tab getTabAt(int index) { return index >= 0 && index < tabs.size() ? tabs.get(index) : null; }

    public int getSelectedTabPosition() { return selected != null ? selected.position : -1; }

    public void selectTab(Tab tab) {
        Tab old = selected;
        if (old == tab) {
            for (OnTabSelectedListener l : new ArrayList<>(selectedListeners)) l.onTabReselected(tab);
            return;
        }
        selected = tab;
        for (Tab t : tabs) t.view.setSelected(t == tab);
        if (old != null) for (OnTabSelectedListener l : new ArrayList<>(selectedListeners)) l.onTabUnselected(old);
        if (tab != null) for (OnTabSelectedListener l : new ArrayList<>(selectedListeners)) l.onTabSelected(tab);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!selectedListeners.contains(listener)) selectedListeners.add(listener);
    }

    public void setTabTextColors(ColorStateList colors) {
        textColors = colors;
        for (Tab t : tabs) t.view.setTextColor(colors);
    }

    public void setSelectedTabIndicatorColor(int color) { indicatorColor = color; invalidate(); }

    /** Moves the selection marker to the tab at the given position (no animation here). */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedTabView, boolean updateIndicatorPosition, boolean alsoUpdateScroll) {
        if (!updateSelectedTabView) return;
        for (Tab t : tabs) t.view.setSelected(t.position == Math.round(position + positionOffset));
    }

    @Override protected void dispatchDraw(android.graphics.Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected != null && indicatorColor != 0) {
            android.graphics.Paint p = new android.graphics.Paint();
            p.setColor(indicatorColor);
            TextView v = selected.view;
            canvas.drawRect(v.getLeft(), getHeight() - 6, v.getRight(), getHeight(), p);
        }
    }

    public static class Tab {
        final TabLayout parent;
        final TextView view;
        int position = -1;

        Tab(TabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            if (parent.textColors != null) view.setTextColor(parent.textColors);
            view.setOnClickListener(v -> select());
        }

        public Tab setText(CharSequence text) { view.setText(text); return this; }

        public Tab setText(int resId) { return setText(parent.getResources().getText(resId)); }

        public CharSequence getText() { return view.getText(); }

        public int getPosition() { return position; }

        public void select() { parent.selectTab(this); }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
        void onTabUnselected(Tab tab);
        void onTabReselected(Tab tab);
    }
}
