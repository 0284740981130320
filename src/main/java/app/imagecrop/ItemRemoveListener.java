/*
 * Handles clicks on a page row of PageListAdapter and finds the page in BaseAppActivity.pages by
 * equality. Kind 0 removes the page, tells the adapter, and calls the adapter's items callback.
 * Every other kind passes the page's index to the adapter's callback. Both do nothing if the page
 * is no longer in the list.
 */
package app.imagecrop;

import android.view.View;

import java.util.ArrayList;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemRemoveListener implements View.OnClickListener {
    public final int kind;
    public final Triple item;
    public final PageListAdapter adapter;

    public ItemRemoveListener(Triple item, PageListAdapter adapter, int kind) {
        this.kind = kind;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ArrayList arrayList = BaseAppActivity.pages;
                Triple imageItem = this.item;
                int index = arrayList.indexOf(imageItem);
                if (index != -1) {
                    PageListAdapter pageListAdapter = this.adapter;
                    // The notifications are sent before the removal. The range covers the removed
                    // row and every row after it; for example, index 2 in a list of 5 refreshes 3
                    // rows starting at 2.
                    pageListAdapter.notifyItemRemoved(index);
                    pageListAdapter.notifyItemRangeChanged(index, arrayList.size() - index);
                    arrayList.remove(imageItem);
                    ((Function0) pageListAdapter.items).invoke();
                }
                return;
            }
            default: {
                int index = BaseAppActivity.pages.indexOf(this.item);
                if (index != -1) {
                    ((Function1) this.adapter.selectedItems).invoke(Integer.valueOf(index));
                }
                return;
            }
        }
    }
}
