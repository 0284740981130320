/*
 * Holds the widgets of one file row, each reached through its own ViewLookup kind from 1 to 6 on
 * the row's itemView.
 */
package filelist;

import kotlin.jvm.internal.Intrinsics;

import Sa.l_2;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

public final class FileViewHolder extends RecyclerView.ViewHolder {

	public final l_2 checkBox;
	public final l_2 info;
	public final l_2 bookmarkBox;
	public final l_2 icon;
	public final l_2 name;
	public final l_2 moreIcon;

	public FileViewHolder(View itemView) {
		super(itemView);

		this.checkBox = L2.a_2.z(new ViewLookup(itemView, 1));
		this.icon = L2.a_2.z(new ViewLookup(itemView, 2));
		this.name = L2.a_2.z(new ViewLookup(itemView, 3));
		this.info = L2.a_2.z(new ViewLookup(itemView, 4));
		this.moreIcon = L2.a_2.z(new ViewLookup(itemView, 5));
		this.bookmarkBox = L2.a_2.z(new ViewLookup(itemView, 6));
	}

	/**
	 * Reads the wrapped checkbox on each call, and Intrinsics throws NullPointerException if the
	 * row layout has no such view.
	 */
	public final CheckBox getCheckBox() {
		Object value = this.checkBox.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
		return (CheckBox) value;
	}
}
