/*
 * Plain ViewHolder for remote file rows; the adapter finds child views by id.
 */
package app.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public FolderViewHolder(View view) {
        super(view);
    }
}
