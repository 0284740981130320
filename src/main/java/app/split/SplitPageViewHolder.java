/*
 * Holds one page row of the split page list, with values built from the item view by
 * SearchItemViews codes 15 to 17 for the check box, page view and page number. getPageView reads
 * the page view value, throws if it is null, and returns it cast to SplitPageView.
 */
package app.split;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.tools.split.SplitPageView;

import app.merge.ui.SearchItemViews;

public final class SplitPageViewHolder extends RecyclerView.ViewHolder {
    public final Sa.l_2 checkBox;
    public final Sa.l_2 pageView;
    public final Sa.l_2 pageNumber;

    public SplitPageViewHolder(View itemView) {
        super(itemView);
        checkBox = L2.a_2.z(new SearchItemViews(itemView, 15));
        pageView = L2.a_2.z(new SearchItemViews(itemView, 16));
        pageNumber = L2.a_2.z(new SearchItemViews(itemView, 17));
    }

    public final SplitPageView getPageView() {
        Object value = pageView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SplitPageView) value;
    }

}
