/*
 * Row holder with a title value and a thumbnail value, built from the item view by SearchItemViews
 * codes 13 and 14. getThumbnail reads the thumbnail value, throws if it is null, and returns it as
 * an ImageView.
 */
package app.split;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.merge.ui.SearchItemViews;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final Sa.l_2 title;
    public final Sa.l_2 thumbnail;

    public ThumbnailViewHolder(View itemView) {
        super(itemView);
        title = L2.a_2.z(new SearchItemViews(itemView, 13));
        thumbnail = L2.a_2.z(new SearchItemViews(itemView, 14));
    }

    public final ImageView getThumbnail() {
        Object value = thumbnail.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ImageView) value;
    }
}
