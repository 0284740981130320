/*
 * Handles taps on an image row of ImageAdapter. Kind 0 toggles the image in the shared selection,
 * refreshes every row whose order label changes, and then calls the adapter's addAction. Every
 * other kind passes the image's index in pendingValue to itemSelectAction.
 */
package app.imagecrop;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageAdapter adapter;
    public final Triple item;

    public ItemClickListener(ImageAdapter adapter, Triple item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ImageAdapter imageAdapter = this.adapter;
                ArrayList selected = imageAdapter.selectedItems;
                Triple imageItem = this.item;
                int index = selected.indexOf(imageItem);
                if (index != -1) {
                    // Adapter positions are the image index plus one because of the add tile.
                    imageAdapter.notifyItemChanged(((List) BaseAppActivity.pendingValue).indexOf(imageItem) + 1);
                    selected.remove(index);
                    // The order labels of the items after the removed one shift down.
                    int size = selected.size();
                    // For example, removing index 1 from a selection of 4 refreshes the rows of
                    // the items now at indices 1 and 2, whose labels drop from 3 and 4 to 2 and 3.
                    while (index < size) {
                        imageAdapter.notifyItemChanged(((List) BaseAppActivity.pendingValue).indexOf(selected.get(index)) + 1);
                        index++;
                    }
                } else {
                    // A new selection goes to the end of the list, so it gets the highest order
                    // label and no other label changes.
                    selected.add(imageItem);
                    imageAdapter.notifyItemChanged(((List) BaseAppActivity.pendingValue).indexOf(imageItem) + 1);
                }
                imageAdapter.addAction.invoke();
                return;
            }
            default: {
                // The index is -1 if the image is no longer in pendingValue.
                this.adapter.itemSelectAction.invoke(Integer.valueOf(((List) BaseAppActivity.pendingValue).indexOf(this.item)));
                return;
            }
        }
    }
}
