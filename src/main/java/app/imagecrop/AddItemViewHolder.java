/*
 * Wraps the view of the add tile that ImageAdapter shows at position 0; it keeps no state of its
 * own.
 */
package app.imagecrop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AddItemViewHolder extends RecyclerView.ViewHolder {
    public AddItemViewHolder(View view) {
        super(view);
    }
}
