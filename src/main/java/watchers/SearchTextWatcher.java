package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.test.hftq.tools.merge.MergeSearchActivity;
import com.test.hftq.tools.select.ToolsSearchActivity;
import com.test.hftq.tools.split.SplitSearchActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Search box of the tool search screens: shows the entries of the screen's full list whose file
 * name contains the typed text, ignoring case (4 merge search, 5 tool search, 6 split search).
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Object activity;
    public final int kind;

    public SearchTextWatcher(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    private static List filter(Object all, String query) {
        ArrayList found = new ArrayList();
        for (Object entry : (Iterable) all) {
            if (((File) ((Pair) entry).getFirst()).getName().toLowerCase().contains(query)) {
                found.add(entry);
            }
        }
        return found;
    }

    @Override
    public final void afterTextChanged(Editable text) {
        String query = text == null ? "" : text.toString().trim().toLowerCase();
        switch (kind) {
            case 4: {
                MergeSearchActivity merge = (MergeSearchActivity) activity;
                merge.updateResults(filter(merge.allFiles, query));
                return;
            }
            case 5: {
                ToolsSearchActivity tools = (ToolsSearchActivity) activity;
                ToolsSearchActivity.showResults(tools, filter(tools.results, query));
                return;
            }
            default: {
                SplitSearchActivity split = (SplitSearchActivity) activity;
                split.showResults(filter(split.results, query));
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
