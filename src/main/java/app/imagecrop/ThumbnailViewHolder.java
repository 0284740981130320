/*
 * Holds the four views of one page thumbnail row, looked up once when the holder is created,
 * together with the page Triple currently bound to it.
 */
package app.imagecrop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Triple;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;

    public final ImageView actionIcon;

    public final TextView indexText;

    public final TextView actionText;

    /**
     * Reassigned on every bind, so after recycling it names the page now shown, not the first one
     * bound.
     */
    public Triple item;

    public ThumbnailViewHolder(View view) {
        super(view);
        // A missing id leaves a field null, and a view of another class makes the cast throw
        // ClassCastException.
        View viewFindViewById = view.findViewById(2131362246);
        this.imageView = (ImageView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(2131362264);
        this.actionIcon = (ImageView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(2131362723);
        this.indexText = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(2131362712);
        this.actionText = (TextView) viewFindViewById4;
    }
}
