/*
 * RecyclerView holder for a panel with title, subtitle, list, action button and close button. Each
 * field is built by L2.a_2.z from SearchItemViews on the same item view, with indexes 3 to 7 in
 * that order.
 */
package app.tools;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.merge.ui.SearchItemViews;

public final class ToolPanelHolder extends RecyclerView.ViewHolder {

    public final Sa.l_2 actionButton;
    public final Sa.l_2 closeButton;
    public final Sa.l_2 list;
    public final Sa.l_2 subtitle;
    public final Sa.l_2 title;

    public ToolPanelHolder(View view) {
        super(view);
        this.title = L2.a_2.z(new SearchItemViews(view, 3));
        this.subtitle = L2.a_2.z(new SearchItemViews(view, 4));
        this.list = L2.a_2.z(new SearchItemViews(view, 5));
        this.actionButton = L2.a_2.z(new SearchItemViews(view, 6));
        this.closeButton = L2.a_2.z(new SearchItemViews(view, 7));
    }
}
