/*
 * Starts an ItemTouchHelper drag for the view holder it is given, which is the receiving end of
 * DragTouchListener's touch-down calls. Kind 0 expects a ThumbnailViewHolder and every other kind
 * a SearchItemViewHolder; any other holder type throws on the cast.
 */
package app.imagecrop;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.test.hftq.tools.imagetopdf.ITPSortActivity;
import com.test.hftq.tools.merge.MergeSortActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.merge.ui.SearchItemViewHolder;

public final class ListUpdateHandler implements Function1 {
    public final int kind;
    public final ItemTouchHelper touchHelper;

    public ListUpdateHandler(ItemTouchHelper touchHelper, int kind) {
        this.kind = kind;
        this.touchHelper = touchHelper;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ItemTouchHelper itemTouchHelper = this.touchHelper;
        // The kind is fixed at construction, so one instance serves only one list type.
        switch (this.kind) {
            case 0: {
                ThumbnailViewHolder holder = (ThumbnailViewHolder) obj;
                int flag = ITPSortActivity.DEFAULT_FLAG;
                // The returned Unit signals only that the drag was requested, not whether one
                // began.
                itemTouchHelper.startDrag(holder);
                return unit;
            }
            default: {
                SearchItemViewHolder holder = (SearchItemViewHolder) obj;
                int flag = MergeSortActivity.defaultValue;
                itemTouchHelper.startDrag(holder);
                return unit;
            }
        }
    }
}
