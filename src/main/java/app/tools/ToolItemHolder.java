/*
 * RecyclerView holder for a tool item whose icon field is built by L2.a_2.z from SearchItemViews
 * on the item view with index 2.
 */
package app.tools;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.merge.ui.SearchItemViews;

public final class ToolItemHolder extends RecyclerView.ViewHolder {

    public final Sa.l_2 icon;

    public ToolItemHolder(View view) {
        super(view);
        this.icon = L2.a_2.z(new SearchItemViews(view, 2));
    }
}
