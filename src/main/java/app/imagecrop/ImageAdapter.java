/*
 * Feeds a RecyclerView grid whose position 0 is an add tile and whose other rows show the images
 * in the shared BaseAppActivity.pendingValue list, shifted by one. The selection lives in
 * BaseAppActivity.pages, and each row shows its place in that list. Taps on a row are passed to
 * ItemClickListener, which changes the selection and then calls back through the replaceable
 * function fields.
 */
package app.imagecrop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.ProviderFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.config.AdCheckFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.list.ClickDispatcher;

public final class ImageAdapter extends RecyclerView.Adapter {

    public Function0 addAction = new ProviderFactory(2);

    public Function1 itemSelectAction = new AdCheckFunction(9);

    public Function0 removeAction = new ProviderFactory(2);

    /**
     * This is a reference to the BaseAppActivity.pages object itself, so selection changes made
     * here are seen by every other reader of that static field.
     */
    public final ArrayList selectedItems = BaseAppActivity.pages;

    @Override
    public final int getItemCount() {
        // The count is one more than the number of images because of the add tile. An empty image
        // list still gives 1.
        return ((List) BaseAppActivity.pendingValue).size() + 1;
    }

    // The first row is the add-image tile.
    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder;
        // The add tile only gets a click listener, ClickDispatcher kind 26; no image is bound to
        // it.
        if (position == 0) {
            holder.itemView.setOnClickListener(new ClickDispatcher(this, 26));
            return;
        }
        if (holder instanceof ImageViewHolder) {
            imageViewHolder = (ImageViewHolder) holder;
        } else {
            imageViewHolder = null;
        }
        if (imageViewHolder == null) {
            return;
        }
        // Row position p shows image p - 1. For example, position 3 shows the image at index 2.
        Triple imageItem = (Triple) ((List) BaseAppActivity.pendingValue).get(position - 1);
        ArrayList arrayList = this.selectedItems;
        // A selected row hides the badge and shows a 1-based order label; for example, the item at
        // index 0 of the selection shows "1". An unselected row shows the badge and hides the
        // label.
        boolean notSelected = !arrayList.contains(imageItem);
        ImageView imageView = imageViewHolder.badgeIcon;
        imageView.setVisibility(notSelected ? 0 : 8);
        TextView textView = imageViewHolder.orderLabel;
        textView.setVisibility(arrayList.contains(imageItem) ? 0 : 8);
        textView.setText(String.valueOf(arrayList.indexOf(imageItem) + 1));
        // One of two background resources marks a selected row, the other an unselected row.
        imageViewHolder.highlight.setBackgroundResource(arrayList.contains(imageItem) ? 2131231038 : 2131231037);
        // A tap on the row toggles the selection (kind 0). The select button instead reports the
        // image's index (kind 1).
        imageViewHolder.itemView.setOnClickListener(new ItemClickListener(this, imageItem, 0));
        imageViewHolder.selectButton.setOnClickListener(new ItemClickListener(this, imageItem, 1));
        ImageView thumbnail = imageViewHolder.thumbnail;
        RequestManager requestManager = Glide.with(thumbnail);
        // Load the bitmap if there is one, else the path, else the second source.
        Object source = imageItem.getThird();
        if (source == null) {
            source = imageItem.getFirst();
            if (source == null) {
                source = imageItem.getSecond();
            }
        }
        ((RequestBuilder) requestManager.load(source).placeholder(2131231220)).into(thumbnail);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // View type 0, from getItemViewType, inflates the add tile layout. Every other type
        // inflates the image row layout.
        if (viewType == 0) {
            View view = View.inflate(viewGroup.getContext(), 2131558537, null);
            viewHolder = new AddItemViewHolder(view);
        } else {
            View view2 = View.inflate(viewGroup.getContext(), 2131558536, null);
            viewHolder = new ImageViewHolder(view2);
        }
        return viewHolder;
    }
}
