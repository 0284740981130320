/*
 * Holds a page row and resolves two of its child views through ViewLookup with keys 15 and 16,
 * each passed through a_2.z.
 */
package ga;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import filelist.ViewLookup;

import L2.a_2;

import Sa.l_2;

public final class PageItemHolder extends RecyclerView.ViewHolder {
    public final l_2 firstView;
    public final l_2 secondView;

    public PageItemHolder(View view) {
        super(view);
        this.firstView = a_2.z(new ViewLookup(view, 15));
        this.secondView = a_2.z(new ViewLookup(view, 16));
    }
}
