// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior: i = its drag helper, h = its state, r sets the state.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public dragging.DragHelper i;
    public int h;

    public void r(int state) {
        h = state;
    }
}
