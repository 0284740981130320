package adapters;

import android.widget.Button;

import com.test.hftq.R;
import com.test.hftq.bean.FileRecord;
import com.test.hftq.tools.merge.MergeSearchActivity;
import com.test.hftq.tools.merge.MergeSelectActivity;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Check change on a merge file list (PageListAdapter mode 1 calls it with the entry and whether it
 * is now checked). 2 the select screen: the count and "confirm" (two files or more); 1 the search
 * screen: "done" once something is chosen. A checked protected file (status 2) is kept as the
 * screen's pendingEntry; its password is asked on the sort screen.
 */
public final class AdapterListener implements eb.e_2 {
    public final Object activity;
    public final int kind;

    public AdapterListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object i(Object entry, Object checked) {
        Pair pair = (Pair) entry;
        FileRecord record = (FileRecord) pair.getSecond();
        boolean protectedFile = Boolean.TRUE.equals(checked) && record != null && record.getStatus() == 2;
        if (kind == 2) {
            MergeSelectActivity select = (MergeSelectActivity) activity;
            if (protectedFile) {
                select.pendingEntry = pair;
            }
            int size = ((ArrayList) select.pageListAdapter.selectedItems).size();
            select.getSelectedCountView().setText(select.getString(R.string.selected_file_hint_numbers, size));
            select.getConfirmButton().setEnabled(size > 1);
        } else {
            MergeSearchActivity search = (MergeSearchActivity) activity;
            if (protectedFile) {
                search.pendingEntry = pair;
            }
            ((Button) search.confirmButton.getValue()).setEnabled(!((ArrayList) search.pageListAdapter.selectedItems).isEmpty());
        }
        return kotlin.Unit.INSTANCE;
    }
}
