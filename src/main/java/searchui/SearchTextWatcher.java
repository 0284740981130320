package searchui;

import android.text.Editable;
import android.text.TextWatcher;

import com.test.hftq.search.SearchActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/**
 * Filters the indexed files (held in files.element) by name while the query is typed: a file is
 * shown when its name contains the query, ignoring case; an empty query shows every file.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;
    public final Ref.ObjectRef files;

    public SearchTextWatcher(SearchActivity activity, Ref.ObjectRef files) {
        this.activity = activity;
        this.files = files;
    }

    public static List filter(List files, String query) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        ArrayList result = new ArrayList();
        for (Object item : files) {
            File file = (File) ((Pair) item).getFirst();
            if (needle.isEmpty() || file.getName().toLowerCase(Locale.ROOT).contains(needle)) {
                result.add(item);
            }
        }
        return result;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.activity.adapter.setItems(filter((List) this.files.element, s.toString()));
        this.activity.refreshEmptyState();
    }
}
