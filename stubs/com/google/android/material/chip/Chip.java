// Stand-in for com.google.android.material.chip.Chip: a CheckBox; the listener the app sets is kept in
// onCheckedChangeListenerInternal, which the app's own forwarding listener calls.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class Chip extends CheckBox {
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListenerInternal;

    public Chip(Context context) { super(context); }
    public Chip(Context context, AttributeSet attrs) { super(context, attrs); }
}
