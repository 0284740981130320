/*
 * Click handler for the split search activity, chosen by action code. Code 0 closes the activity
 * and code 1 empties the search input. Any other code returns the selected file's absolute path as
 * a result extra and then closes the activity.
 */
package app.split;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.test.hftq.tools.split.SplitSearchActivity;

import java.io.File;

public final class SearchClickListener implements View.OnClickListener {
    public final int action;
    public final SplitSearchActivity activity;

    public SearchClickListener(SplitSearchActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String str = "";
        SplitSearchActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = SplitSearchActivity.defaultValue;
                activity.finish();
                return;
            case 1:
                int i2 = SplitSearchActivity.defaultValue;
                Object value = activity.searchInput.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                ((EditText) value).setText(str);
                return;
            default:
                int i3 = SplitSearchActivity.defaultValue;
                Intent intent = new Intent();
                // With no selection, or a selection whose file is null, the extra is set to the
                // empty string rather than left out or null.
                kotlin.Pair fileEntry = activity.adapter.selected;
                String str2 = null;
                if (fileEntry != null) {
                    File file = (File) fileEntry.getFirst();
                    if (file != null) {
                        str2 = file.getAbsolutePath();
                    }
                }
                intent.putExtra("KEY_SEARCH_RESULT_FILE_PATH", str2 != null ? str2 : "");
                // The result is set before finish(), which Android requires for the result to be
                // delivered when the activity closes. -1 is the result code sent.
                activity.setResult(-1, intent);
                activity.finish();
                return;
        }
    }
}
