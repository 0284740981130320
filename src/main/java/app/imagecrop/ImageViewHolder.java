/*
 * Finds the five child views of an image row once, when the holder is built, so ImageAdapter can
 * bind each row without searching the view tree again.
 */
package app.imagecrop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView badgeIcon;
    public final View highlight;
    public final TextView orderLabel;
    public final View selectButton;
    public final ImageView thumbnail;

    public ImageViewHolder(View view) {
        super(view);
        // A cast throws if the view found for an id is of another type. An id that is absent from
        // the layout leaves its field null.
        View viewFindViewById = view.findViewById(2131362246);
        this.thumbnail = (ImageView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(2131362238);
        this.selectButton = viewFindViewById2;
        View viewFindViewById3 = view.findViewById(2131362275);
        this.badgeIcon = (ImageView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(2131362723);
        this.orderLabel = (TextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(2131362772);
        this.highlight = viewFindViewById5;
    }
}
