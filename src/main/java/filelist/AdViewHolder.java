/*
 * Holds a native ad row, reaching its container view through ViewLookup kind 0 on the row's
 * itemView.
 */
package filelist;

import Sa.l_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder extends RecyclerView.ViewHolder {

	public final l_2 adContainer;

	public AdViewHolder(View itemView) {
		super(itemView);
		adContainer = L2.a_2.z(new ViewLookup(itemView, 0));
	}
}
