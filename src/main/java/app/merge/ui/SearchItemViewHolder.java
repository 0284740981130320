/*
 * Row holder whose title, subtitle and icon come from ViewLookup with their own numbers, and whose
 * name and icon image come from SearchItemViews ids 0 and 1. The constructor wraps each of them in
 * L2.a_2.z.
 */
package app.merge.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import filelist.ViewLookup;

public final class SearchItemViewHolder extends RecyclerView.ViewHolder {
    public final Sa.l_2 iconView;
    public final Sa.l_2 subtitleView;
    public final Sa.l_2 titleView;
    public final Sa.l_2 nameView;
    public final Sa.l_2 iconImageView;

    public SearchItemViewHolder(View view) {
        super(view);
        this.titleView = L2.a_2.z(new ViewLookup(view, 27));
        this.subtitleView = L2.a_2.z(new ViewLookup(view, 28));
        this.iconView = L2.a_2.z(new ViewLookup(view, 29));
        // SearchItemViews id 0 finds R.id.title and id 1 finds R.id.icon inside this row view.
        this.nameView = L2.a_2.z(new SearchItemViews(view, 0));
        this.iconImageView = L2.a_2.z(new SearchItemViews(view, 1));
    }
}
