/*
 * Row holder whose whole item view is the Switch itself; the cast fails unless the row's root view
 * is a Switch.
 */
package app.list;

import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

public final class SwitchViewHolder extends RecyclerView.ViewHolder {
    public final Switch switchView;

    public SwitchViewHolder(View view) {
        super(view);
        this.switchView = (Switch) view;
    }
}
