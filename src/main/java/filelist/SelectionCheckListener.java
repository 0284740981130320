/*
 * Keeps an adapter's selection list in step with a checkbox and reports each addition or removal
 * to that adapter's listener with TRUE or FALSE.
 */
package filelist;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.bean.FileRecord;

import java.util.ArrayList;

import app.imagecrop.PageListAdapter;

/**
 * Syncs the checked state of a list item into the owning adapter's selection.
 */
public final class SelectionCheckListener implements CompoundButton.OnCheckedChangeListener {
	public final int kind;
	public final RecyclerView.Adapter adapter;
	public final kotlin.Pair item;

	public SelectionCheckListener(RecyclerView.Adapter adapter, kotlin.Pair item, int kind) {
		this.kind = kind;
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onCheckedChanged(CompoundButton _unused, boolean isChecked) {
		switch (kind) {
			case 0: {
				final kotlin.Pair file = item;
				final FileListAdapter adapter = (FileListAdapter) this.adapter;
				// Kind 0 casts to FileListAdapter. Unchecking a pair that is not selected changes
				// nothing and sends no report.
				if (isChecked && !adapter.selected.contains(file)) {
					adapter.selected.add(file);
					adapter.selectionListener.i(file, Boolean.TRUE);
				} else if (adapter.selected.contains(file)) {
					adapter.selected.remove(file);
					adapter.selectionListener.i(file, Boolean.FALSE);
				}

				break;
			}
			default: {
				final kotlin.Pair file = item;
				// Any kind other than 0 does the same work on a PageListAdapter, casting its
				// selectedItems to ArrayList and its listener to the same callback type.
				final PageListAdapter adapter = (PageListAdapter) this.adapter;
				if (isChecked && !((ArrayList) adapter.selectedItems).contains(file)) {
					((ArrayList) adapter.selectedItems).add(file);
					((eb.e_2) adapter.listener).i(file, Boolean.TRUE);
				} else if (((ArrayList) adapter.selectedItems).contains(file)) {
					// Before the pair is removed, its record, when present, has its password
					// reset. A null record is skipped.
					FileRecord record = (FileRecord) file.getSecond();
					if (record != null) {
						record.setPassword("");
					}

					((ArrayList) adapter.selectedItems).remove(file);
					((eb.e_2) adapter.listener).i(file, Boolean.FALSE);
				}
				break;
			}
		}
	}
}
