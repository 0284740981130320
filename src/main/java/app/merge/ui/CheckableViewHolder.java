/*
 * Holds one list row with a checkbox, a label, a sub-label, a size, an arrow and a tag. The
 * constructor builds each field by wrapping a ViewLookup over the row view, with its own number,
 * in L2.a_2.z.
 */
package app.merge.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import filelist.ViewLookup;

public final class CheckableViewHolder extends RecyclerView.ViewHolder {
    public final Sa.l_2 checkBox;
    public final Sa.l_2 labelView;
    public final Sa.l_2 sizeView;
    public final Sa.l_2 subLabelView;
    public final Sa.l_2 tagView;
    public final Sa.l_2 arrowView;

    public CheckableViewHolder(View view) {
        super(view);
        this.checkBox = L2.a_2.z(new ViewLookup(view, 21));
        this.labelView = L2.a_2.z(new ViewLookup(view, 22));
        this.subLabelView = L2.a_2.z(new ViewLookup(view, 23));
        this.sizeView = L2.a_2.z(new ViewLookup(view, 24));
        this.arrowView = L2.a_2.z(new ViewLookup(view, 25));
        this.tagView = L2.a_2.z(new ViewLookup(view, 26));
    }

    /**
     * Reads the field's getValue(); if that value is null, Intrinsics throws a
     * NullPointerException before the cast to CheckBox.
     */
    public final CheckBox getCheckBox() {
        Object value = this.checkBox.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (CheckBox) value;
    }
}
