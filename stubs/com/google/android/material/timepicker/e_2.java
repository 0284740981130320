// Stand-in for a Material time-picker internal (written com.google.android.material.timepicker.e_2): p is its queued update.
package com.google.android.material.timepicker;

public class e_2 {
    public void p() {
    }
}
