/*
 * Turns a click on a row into a flip of that row's checkbox, so the checkbox's own change listener
 * does the selection work.
 */
package filelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.docs.AppLogger;
import app.merge.ui.CheckableViewHolder;

public final class CheckToggleClickListener implements View.OnClickListener {
	public final int kind;
	public final RecyclerView.ViewHolder holder;

	public CheckToggleClickListener(RecyclerView.ViewHolder holder, int kind) {
		this.kind = kind;
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		final RecyclerView.ViewHolder viewHolder = holder;
		// Kind 0 expects a FileViewHolder and logs the checkbox state before flipping it; any
		// other kind casts to CheckableViewHolder, so a holder of the wrong type throws
		// ClassCastException on click.
		switch (kind) {
			case 0: {
				final FileViewHolder holder2 = (FileViewHolder) viewHolder;
				final ArrayList logEntries = AppLogger.logEntries;
				AppLogger.logObject(String.valueOf(holder2.getCheckBox().isChecked()));
				holder2.getCheckBox().setChecked(!holder2.getCheckBox().isChecked());
				break;
			}
			default: {
				final CheckableViewHolder checkableViewHolder = (CheckableViewHolder) viewHolder;
				checkableViewHolder.getCheckBox().setChecked(!checkableViewHolder.getCheckBox().isChecked());
				break;
			}
		}
	}
}
