package filelist;

import android.view.View;

/**
 * Forwards long clicks on a row to the adapter's long click callback.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
	public final FileListAdapter adapter;
	public final kotlin.Pair item;

	public ItemLongClickListener(FileListAdapter adapter, kotlin.Pair item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public boolean onLongClick(View view) {
		this.adapter.longClickAction.invoke(this.item);
		// Returning true consumes the long press, so the row's click listener does not fire as
		// well.
		return true;
	}
}
