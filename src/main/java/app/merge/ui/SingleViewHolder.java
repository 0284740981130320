/*
 * Row holder with a single content view. The constructor builds it by wrapping ViewLookup number
 * 20 over the row view in L2.a_2.z.
 */
package app.merge.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import filelist.ViewLookup;

public final class SingleViewHolder extends RecyclerView.ViewHolder {
    public final Sa.l_2 contentView;

    public SingleViewHolder(View view) {
        super(view);
        this.contentView = L2.a_2.z(new ViewLookup(view, 20));
    }
}
