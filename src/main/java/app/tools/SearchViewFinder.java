/*
 * Supplier for ToolsSearchActivity whose constructor number decides what b returns. Most numbers
 * look up a view by id. Number 1 enables the search button and returns Unit, and 2 reads the
 * action code from the launching intent.
 */
package app.tools;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Button;

import com.test.hftq.R;
import com.test.hftq.tools.select.ToolsSearchActivity;

// 按编号查找 ToolsSearchActivity 的视图或执行对应操作
public final class SearchViewFinder implements eb.a_2 {

    public final ToolsSearchActivity activity;
    public final int viewId;

    public SearchViewFinder(ToolsSearchActivity toolsSearchActivity, int i) {
        this.viewId = i;
        this.activity = toolsSearchActivity;
    }

    @Override
    public final Object b() {
        ToolsSearchActivity toolsSearchActivity = this.activity;
        switch (this.viewId) {
            case 0:
                int i = ToolsSearchActivity.defaultValue;
                return toolsSearchActivity.findViewById(R.id.closeButton);
            case 1:
                int i2 = ToolsSearchActivity.defaultValue;
                // searchButton's value must not be null; otherwise the check throws instead of
                // enabling the button.
                Object value = toolsSearchActivity.searchButton.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                ((Button) value).setEnabled(true);
                return Unit.INSTANCE;
            case 2:
                int i3 = ToolsSearchActivity.defaultValue;
                // Gives 0 when the intent has no KEY_ACTION_CODE extra.
                return Integer.valueOf(toolsSearchActivity.getIntent().getIntExtra("KEY_ACTION_CODE", 0));
            case 3:
                int i4 = ToolsSearchActivity.defaultValue;
                return toolsSearchActivity.findViewById(R.id.cancelFilterButton);
            case 4:
                int i5 = ToolsSearchActivity.defaultValue;
                return toolsSearchActivity.findViewById(R.id.searchInput);
            case 5:
                int i6 = ToolsSearchActivity.defaultValue;
                return toolsSearchActivity.findViewById(R.id.rv_file_search);
            case 6:
                int i7 = ToolsSearchActivity.defaultValue;
                // Numeric resource ids are used as they stand, for case 6 and for any number
                // outside 0 to 6.
                return toolsSearchActivity.findViewById(2131362111);
            default:
                int i8 = ToolsSearchActivity.defaultValue;
                return toolsSearchActivity.findViewById(2131362029);
        }
    }
}
