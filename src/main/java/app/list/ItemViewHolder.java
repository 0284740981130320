/*
 * Row holder for a file list entry. It resolves the name, details, last-modified, size and
 * thumbnail views once at construction, so binding code can reach them as fields.
 */
package app.list;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final View thumbnailView;

    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView sizeView;
    public final TextView dateView;

    public ItemViewHolder(View itemView) {
        super(itemView);
        View nameView = itemView.findViewById(R.id.nameTextView);
        // Each lookup is checked at once, so a layout missing one of these ids makes construction
        // throw instead of failing later during binding.
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");

        this.titleView = (TextView) nameView;
        View detailsView = itemView.findViewById(R.id.detailsTextView);
        Intrinsics.checkNotNullExpressionValue(detailsView, "findViewById(...)");

        this.subtitleView = (TextView) detailsView;
        View modifiedView = itemView.findViewById(R.id.lastModifiedTextView);
        Intrinsics.checkNotNullExpressionValue(modifiedView, "findViewById(...)");

        this.dateView = (TextView) modifiedView;
        View fileSizeView = itemView.findViewById(R.id.fileSizeTextView);
        Intrinsics.checkNotNullExpressionValue(fileSizeView, "findViewById(...)");

        this.sizeView = (TextView) fileSizeView;
        View imageView = itemView.findViewById(R.id.thumbnailImageView);
        Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(...)");

        // The thumbnail is kept as a plain View, so callers must cast it before using
        // image-specific operations.
        this.thumbnailView = imageView;
    }
}
