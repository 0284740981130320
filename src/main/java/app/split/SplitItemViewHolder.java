/*
 * Row holder for a split list item. It keeps five values built by passing SearchItemViews with
 * codes 8 to 12 over the item view, one each for the check box, page view, page number, thumbnail
 * and progress.
 */
package app.split;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.merge.ui.SearchItemViews;

public final class SplitItemViewHolder extends RecyclerView.ViewHolder {
    public final Sa.l_2 checkBox;
    public final Sa.l_2 pageView;
    public final Sa.l_2 pageNumber;
    public final Sa.l_2 thumbnail;
    public final Sa.l_2 progress;

    public SplitItemViewHolder(View view) {
        super(view);
        checkBox = L2.a_2.z(new SearchItemViews(view, 8));
        pageView = L2.a_2.z(new SearchItemViews(view, 9));
        pageNumber = L2.a_2.z(new SearchItemViews(view, 10));
        thumbnail = L2.a_2.z(new SearchItemViews(view, 11));
        progress = L2.a_2.z(new SearchItemViews(view, 12));
    }
}
