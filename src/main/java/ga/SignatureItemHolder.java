/*
 * Holds a signature list row and resolves two of its child views through ViewLookup with keys 13
 * and 14, each passed through a_2.z.
 */
package ga;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import filelist.ViewLookup;

import L2.a_2;

import Sa.l_2;

public final class SignatureItemHolder extends RecyclerView.ViewHolder {
    public final l_2 firstView;
    public final l_2 secondView;

    public SignatureItemHolder(View view) {
        super(view);
        this.firstView = a_2.z(new ViewLookup(view, 13));
        this.secondView = a_2.z(new ViewLookup(view, 14));
    }
}
