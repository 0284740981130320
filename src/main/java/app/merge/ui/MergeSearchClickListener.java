/*
 * Click handler for MergeSearchActivity whose action depends on the id given to the constructor: 0
 * closes the screen, 1 empties the search box, and any other id returns the selected files to the
 * caller. The result is a RESULT_OK intent that carries the absolute paths of the adapter's
 * selected entries under KEY_SEARCH_RESULT_FILE_PATH_LIST; MergeSelectCallback reads that key
 * back.
 */
package app.merge.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.test.hftq.tools.merge.MergeSearchActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final /* synthetic */ class MergeSearchClickListener implements View.OnClickListener {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ MergeSearchActivity this_createMergeLifecycle;

    public /* synthetic */ MergeSearchClickListener(MergeSearchActivity mergeSearchActivity, int id) {
        this.switching_field = id;
        this.this_createMergeLifecycle = mergeSearchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MergeSearchActivity mergeSearchActivity = this.this_createMergeLifecycle;
        switch (this.switching_field) {
            case 0: {
                int flag = MergeSearchActivity.DEFAULT_FLAG;
                mergeSearchActivity.finish();
                return;
            }
            case 1: {
                int flag = MergeSearchActivity.DEFAULT_FLAG;
                // If getValue() returns null, Intrinsics throws before the cast, so the clear is
                // never skipped silently.
                Object value = mergeSearchActivity.searchInput.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                ((EditText) value).setText("");
                return;
            }
            default: {
                int flag = MergeSearchActivity.DEFAULT_FLAG;
                Intent intent = new Intent();
                ArrayList arrayList = (ArrayList) mergeSearchActivity.pageListAdapter.selectedItems;
                ArrayList arrayList2 = new ArrayList(Ta.p_2.G(arrayList));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // Each selected item is a kotlin.Pair whose first element is a File. Only its
                    // absolute path is sent, in selection order, so a duplicate in the selection
                    // gives a duplicate path.
                    arrayList2.add(((File) ((kotlin.Pair) it.next()).getFirst()).getAbsolutePath());
                }
                // An empty selection still sends an empty array, not a missing extra.
                intent.putExtra("KEY_SEARCH_RESULT_FILE_PATH_LIST", (String[]) arrayList2.toArray(new String[0]));
                // -1 is Activity.RESULT_OK.
                mergeSearchActivity.setResult(-1, intent);
                mergeSearchActivity.finish();
                return;
            }
        }
    }
}
