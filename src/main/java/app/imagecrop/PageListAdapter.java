/*
 * Recycler adapter with two kinds of data. Mode 0 reads the shared page list on every call and
 * binds each page's number and a Glide thumbnail filtered by that page's entry in
 * BaseAppActivity.filters. It also wires drag and remove listeners. Other modes bind file rows
 * with selection checkboxes and native ad rows, picking the row layout by view type, which
 * onCreateViewHolder turns into the matching holder.
 */
package app.imagecrop;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.test.hftq.ad.view.SmallNativeAdContainer;
import com.test.hftq.bean.FileRecord;

import collections.EmptyItems;
import collections.ListUtils;
import kotlin.Pair;
import kotlin.Triple;
import app.docs.DocumentHelper;
import filelist.CheckToggleClickListener;
import filelist.SelectionChangeHandler;
import filelist.SelectionCheckListener;
import util.ResultUtils;
import app.merge.ui.CheckableViewHolder;
import app.merge.ui.SingleViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Mode 0 shows the shared BaseAppActivity.pages as thumbnails. Any other mode shows the Pair
 * rows in items, with ad rows mixed in. Only mode 1 sets up items, selected and listener.
 */
public final class PageListAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction; it decides the data source, view types and layouts for the adapter's
     * whole life.
     */
    public final int mode;
    /**
     * In modes other than 0 and 1, items starts null, so setItems must run before the list asks
     * for a count.
     */
    public Object items;
    /**
     * Holds the Pair entries whose checkbox is checked; binding tests membership with contains, so
     * it relies on Pair equality.
     */
    public Object selectedItems;
    public Object listener;

    public PageListAdapter(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.items = EmptyItems.INSTANCE;
                this.selectedItems = new ArrayList<>();
                this.listener = new SelectionChangeHandler(1);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the rows and redraws all of them; selectedItems is left as is, so earlier
     * selections stay checked if those entries reappear.
     */
    public void setItems(List items) {
        this.items = ListUtils.toList(items);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                // Mode 0 counts the shared static list, so any change to pages must be followed by
                // a notify call on this adapter.
                return BaseAppActivity.pages.size();
            default:
                return ((List) this.items).size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.mode) {
            case 1:
                // A row is an ad row when its File path equals the marker AD_ITEM_PATH; type 1
                // selects the ad layout. Modes other than 1 return the default type 0 and so
                // always create checkable rows.
                return "AD_ITEM_PATH".equals(((File) ((Pair) ((List) this.items).get(position)).getFirst()).getPath()) ? 1 : 0;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int i = this.mode;
        switch (i) {
            case 0:
                ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) holder;
                ArrayList arrayList = BaseAppActivity.pages;
                Triple imageItem = (Triple) arrayList.get(position);
                thumbnailViewHolder.item = imageItem;
                // indexOf finds the first equal Triple, so the label is the 1-based position; for
                // example position 2 shows 3 unless an equal Triple appears earlier.
                int index = arrayList.indexOf(imageItem) + 1;
                thumbnailViewHolder.indexText.setText(String.valueOf(index));
                ImageOptions docFilter = (ImageOptions) BaseAppActivity.filters.get(imageItem);
                // A page with no stored filter gets a new DocFilter on each bind; its fixed
                // signature string still matches between binds.
                if (docFilter == null) {
                    docFilter = new DocFilter();
                }
                ImageView imageView = thumbnailViewHolder.imageView;
                RequestManager requestManager = Glide.with(imageView);
                Bitmap bitmap = (Bitmap) imageItem.getThird();
                Object source;
                // Source order: the in-memory Bitmap first, then the first Triple element as a
                // path string, then the second element.
                if (bitmap != null) {
                    source = ResultUtils.wrapBitmap(bitmap);
                } else {
                    source = (String) imageItem.getFirst();
                    if (source == null) {
                        source = imageItem.getSecond();
                    }
                }
                // The filter's signature is part of Glide's cache key, so changing a page's filter
                // loads a new image instead of reusing the old one.
                requestManager.load(source).transform(docFilter, true).signature(docFilter.getSignature()).placeholder(2131231220).into(imageView);
                // Listeners are set again on every bind so that, after recycling, they refer to
                // this holder and page.
                imageView.setOnTouchListener(new DragTouchListener(this, thumbnailViewHolder, 0));
                // Both the icon and the text get the same page Triple, so either one acts on this
                // page.
                thumbnailViewHolder.actionIcon.setOnClickListener(new ItemRemoveListener(imageItem, this, 0));
                thumbnailViewHolder.actionText.setOnClickListener(new ItemRemoveListener(imageItem, this, 1));
                return;
            default:
                List list = (List) this.items;
                // An empty list or a position past the end, which getOrNull turns into null, binds
                // nothing.
                if (!list.isEmpty()) {
                    Pair fileEntry = (Pair) ListUtils.getOrNull(position, list);
                    if (fileEntry != null) {
                        CheckableViewHolder checkableViewHolder = holder instanceof CheckableViewHolder ? (CheckableViewHolder) holder : null;
                        if (checkableViewHolder != null) {
                            File file = (File) fileEntry.getFirst();
                            FileRecord fileRecord = (FileRecord) fileEntry.getSecond();
                            holder.itemView.setOnClickListener(new CheckToggleClickListener(holder, 1));
                            // The listener is cleared before setChecked, so restoring a recycled
                            // row's state does not fire the previous row's listener and alter
                            // selectedItems.
                            checkableViewHolder.getCheckBox().setOnCheckedChangeListener(null);
                            checkableViewHolder.getCheckBox().setChecked(((List) this.selectedItems).contains(fileEntry));
                            checkableViewHolder.getCheckBox().setOnCheckedChangeListener(new SelectionCheckListener(this, fileEntry, 1));
                            DocumentHelper.bindFileIcon((ImageView) checkableViewHolder.labelView.getValue(), fileEntry);
                            ((TextView) checkableViewHolder.subLabelView.getValue()).setText(DocumentHelper.nameWithoutExtension(file));
                            DocumentHelper.bindFileInfo((TextView) checkableViewHolder.sizeView.getValue(), file, fileRecord);
                            ((ImageView) checkableViewHolder.arrowView.getValue()).setVisibility(8);
                            return;
                        }
                        SingleViewHolder singleViewHolder = holder instanceof SingleViewHolder ? (SingleViewHolder) holder : null;
                        if (singleViewHolder != null) {
                            ((SmallNativeAdContainer) singleViewHolder.contentView.getValue()).reloadIfStale();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int i = this.mode;
        switch (i) {
            case 0:
                // Inflated without a parent, so the root layout params from the XML are dropped;
                // other modes inflate against the parent without attaching, which keeps them.
                View view = View.inflate(parent.getContext(), 2131558538, null);
                return new ThumbnailViewHolder(view);
            default:
                if (viewType == 1) {
                    View view2 = LayoutInflater.from(parent.getContext()).inflate(2131558526, parent, false);
                    return new SingleViewHolder(view2);
                }
                View view3 = LayoutInflater.from(parent.getContext()).inflate(2131558533, parent, false);
                return new CheckableViewHolder(view3);
        }
    }
}
