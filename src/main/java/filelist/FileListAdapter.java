/*
 * Binds a list of file and record pairs to a RecyclerView as file rows and native ad rows. A pair
 * whose file path equals the ad marker becomes an ad row, and every other pair becomes a file row
 * whose widgets come from FileViewHolder. SelectionCheckListener shares selectionMode and the
 * selected list: it adds and removes pairs and reports each change to selectionListener. Row, icon
 * and long clicks go to the three callback fields.
 */
package filelist;

import kotlin.jvm.internal.Intrinsics;

import Sa.l_2;

import Ta.n_2;
import Ta.w_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.ad.view.SmallNativeAdContainer;
import com.test.hftq.bean.FileRecord;

import common.ResultUtils;
import app.config.AdCheckFunction;
import app.config.ConfigValues;
import app.detail.BookmarkCheckListener;
import app.docs.DocumentHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for the file list, with a selection mode and native ad rows.
 */
public final class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Each element must be a kotlin.Pair whose first part is a File and whose second is a
	 * FileRecord or null, because binding and view type lookup cast without checks.
	 */
	public List items = w_2.b;

	/**
	 * Membership uses Pair equality, so a different pair instance with an equal file and record
	 * still counts as selected.
	 */
	public final ArrayList selected = new ArrayList();
	public kotlin.jvm.functions.Function1 clickAction = new AdCheckFunction(1);
	public kotlin.jvm.functions.Function1 iconClickAction = new AdCheckFunction(2);
	public kotlin.jvm.functions.Function1 longClickAction = new AdCheckFunction(3);
	/**
	 * Only binding reads this flag, so after it changes the rows must be rebound before the
	 * checkboxes and more icons switch.
	 */
	public boolean selectionMode;
	public eb.e_2 selectionListener = new SelectionChangeHandler(0);

	/**
	 * Replaces the list and signals a full data change, so every visible row is rebound.
	 */
	public final void setItems(List value) {
		Intrinsics.checkNotNullParameter(value, "value");
		List list = n_2.c0(value);
		this.items = list;
		notifyDataSetChanged();
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final int getItemViewType(int position) {
		// Returns 1 for the ad marker path and 0 otherwise, and onCreateViewHolder branches on
		// these same two values.
		return !Intrinsics.areEqual(((File) ((kotlin.Pair) this.items.get(position)).getFirst()).getPath(), "AD_ITEM_PATH") ? 0 : 1;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		if (this.items.isEmpty()) {
			return;
		}
		// A null result ends binding and leaves the holder as it was.
		kotlin.Pair item = (kotlin.Pair) n_2.O(position, this.items);
		if (item == null) {
			return;
		}
		if (holder instanceof FileViewHolder) {
			File file = (File) item.getFirst();
			FileRecord record = (FileRecord) item.getSecond();
			FileViewHolder holder2 = (FileViewHolder) holder;
			CheckBox checkbox = holder2.getCheckBox();
			// 0 and 8 are View.VISIBLE and View.GONE, so selection mode shows the checkbox and
			// hides the more icon, and normal mode does the reverse.
			checkbox.setVisibility(selectionMode ? 0 : 8);
			Object moreIconHolder = ((l_2) holder2.moreIcon).getValue();
			Intrinsics.checkNotNullExpressionValue(moreIconHolder, "getValue(...)");
			((ImageView) moreIconHolder).setVisibility(!selectionMode ? 0 : 8);
			if (selectionMode) {
				holder.itemView.setOnClickListener(new CheckToggleClickListener(holder, 0));
				CheckBox selectionTarget = holder2.getCheckBox();
				// The old listener is detached first because a recycled holder still carries the
				// listener for its previous pair, and setChecked would otherwise report a false
				// selection change.
				selectionTarget.setOnCheckedChangeListener(null);
				selectionTarget.setChecked(selected.contains(item));
				selectionTarget.setOnCheckedChangeListener(new SelectionCheckListener(this, item, 0));
			} else {
				holder.itemView.setOnClickListener(new ItemClickListener(this, item, 0));
				((ImageView) ((l_2) holder2.moreIcon).getValue()).setOnClickListener(new ItemClickListener(this, item, 1));
				holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, item));
			}
			Object iconView = holder2.icon.getValue();
			Intrinsics.checkNotNullExpressionValue(iconView, "getValue(...)");
			DocumentHelper.bindFileIcon((ImageView) iconView, item);
			Object nameView = holder2.name.getValue();
			Intrinsics.checkNotNullExpressionValue(nameView, "getValue(...)");
			((TextView) nameView).setText(DocumentHelper.nameWithoutExtension(file));
			Object infoView = holder2.info.getValue();
			Intrinsics.checkNotNullExpressionValue(infoView, "getValue(...)");
			DocumentHelper.bindFileInfo((TextView) infoView, file, record);
			Object holder3 = holder2.bookmarkBox.getValue();
			Intrinsics.checkNotNullExpressionValue(holder3, "getValue(...)");
			// The bookmark box uses the same detach, set and reattach order, so restoring the
			// stored bookmark does not fire BookmarkCheckListener. A null record passes a null
			// bookmark to ResultUtils.isTrue.
			Boolean bookmarked = record != null ? record.getBookmark() : null;
			((CheckBox) holder3).setOnCheckedChangeListener(null);
			((CheckBox) holder3).setChecked(ResultUtils.isTrue(bookmarked));
			Object bookmarkCheckbox = holder2.bookmarkBox.getValue();
			Intrinsics.checkNotNullExpressionValue(bookmarkCheckbox, "getValue(...)");
			((CheckBox) bookmarkCheckbox).setOnCheckedChangeListener(new BookmarkCheckListener(record, 1));
			return;
		}

		AdViewHolder holder2 = (holder instanceof AdViewHolder) ? (AdViewHolder) holder : null;
		if (holder2 == null) {
			return;
		}
		Object container = holder2.adContainer.getValue();
		Intrinsics.checkNotNullExpressionValue(container, "getValue(...)");
		SmallNativeAdContainer adContainer = (SmallNativeAdContainer) container;
		// The style is read from config here and again in onCreateViewHolder, so both the layout
		// and the style set here depend on the same key.
		adContainer.setStyle(ConfigValues.getLong("main_small_native_style"));
		adContainer.reloadIfStale();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		if (viewType == 1) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			long style = ConfigValues.getLong("main_small_native_style");
			// Style 0 picks one ad layout and any other value picks the second.
			View view = inflater.inflate(style == 0L ? 2131558526 : 2131558527, parent, false);
			Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
			return new AdViewHolder(view);
		}
		LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
		View view = inflater2.inflate(2131558532, parent, false);
		Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
		return new FileViewHolder(view);
	}
}
