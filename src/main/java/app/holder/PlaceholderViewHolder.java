package app.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Holder of a fixed placeholder view (app.list.ListAdapter's default kind).
public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
