// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior: the CoordinatorLayout
// behavior of a bottom sheet; holds the sheet state (3 = expanded) and whether a drag may move it.
package com.google.android.material.bottomsheet;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_EXPANDED = 3, STATE_COLLAPSED = 4, STATE_HIDDEN = 5;
    private int state = STATE_COLLAPSED;
    private boolean draggable = true;

    public void setState(int state) { this.state = state; }

    public int getState() { return state; }

    public void setDraggable(boolean draggable) { this.draggable = draggable; }
}
