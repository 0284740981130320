// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior: holds the sheet state
// (3 = expanded) that the code sets.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3, STATE_COLLAPSED = 4, STATE_HIDDEN = 5;
    private int state = STATE_COLLAPSED;

    public void setState(int state) { this.state = state; }

    public int getState() { return state; }
}
