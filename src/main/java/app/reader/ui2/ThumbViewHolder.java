/*
 * Holds a thumbnail row's three child views, each looked up lazily from itemView.
 */
package app.reader.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import filelist.ViewLookup;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class ThumbViewHolder extends RecyclerView.ViewHolder {
    public final Lazy<android.widget.ImageView> leftView;
    public final Lazy<android.widget.TextView> middleView;
    public final Lazy<View> rightView;


    public ThumbViewHolder(View itemView) {
        super(itemView);

        // LazyKt.lazy runs each ViewLookup only on the first read of value, so the constructor
        // does no view lookups.
        this.leftView = (Lazy) LazyKt.lazy(new ViewLookup(itemView, 17));
        this.rightView = (Lazy) LazyKt.lazy(new ViewLookup(itemView, 19));
        this.middleView = (Lazy) LazyKt.lazy(new ViewLookup(itemView, 18));
    }
}
