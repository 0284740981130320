package filelist;

import android.view.View;

/**
 * Forwards clicks on a row or on its more icon to the adapter's callbacks.
 */
public final class ItemClickListener implements View.OnClickListener {
	public final int kind;
	public final FileListAdapter adapter;
	public final kotlin.Pair item;

	public ItemClickListener(FileListAdapter adapter, kotlin.Pair item, int kind) {
		this.kind = kind;
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		// Kind 0 is the row click and any other kind is the more-icon click. Both read the
		// adapter's action when clicked, not when bound.
		switch (kind) {
			case 0: {
				this.adapter.clickAction.invoke(this.item);
				break;
			}
			default: {
				this.adapter.iconClickAction.invoke(this.item);
				break;
			}
		}
	}
}
