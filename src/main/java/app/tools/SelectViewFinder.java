/*
 * Supplier for ToolsSelectActivity whose constructor number decides what b returns: a view found
 * by id for most numbers, enabling the action button for 3, and the launch intent's action code
 * for 4.
 */
package app.tools;

import kotlin.Unit;

import com.test.hftq.R;
import com.test.hftq.tools.select.ToolsSelectActivity;

// 按编号查找 ToolsSelectActivity 的视图或执行对应操作
public final class SelectViewFinder implements eb.a_2 {

    public final ToolsSelectActivity activity;
    public final int viewId;

    public SelectViewFinder(ToolsSelectActivity toolsSelectActivity, int i) {
        this.viewId = i;
        this.activity = toolsSelectActivity;
    }

    @Override
    public final Object b() {
        ToolsSelectActivity activity = this.activity;
        switch (this.viewId) {
            case 0:
                int i = ToolsSelectActivity.stable;
                return activity.findViewById(R.id.rv_file_search);
            case 1:
                int i2 = ToolsSelectActivity.stable;
                return activity.findViewById(R.id.closeButton);
            case 2:
                int i3 = ToolsSelectActivity.stable;
                return activity.findViewById(R.id.searchButton);
            case 3:
                int i4 = ToolsSelectActivity.stable;
                activity.getActionButton().setEnabled(true);
                return Unit.INSTANCE;
            case 4:
                int i5 = ToolsSelectActivity.stable;
                // Gives 3 when KEY_ACTION_CODE is absent, while the search screen's supplier gives
                // 0.
                return Integer.valueOf(activity.getIntent().getIntExtra("KEY_ACTION_CODE", 3));
            case 5:
                int i6 = ToolsSelectActivity.stable;
                return activity.findViewById(R.id.cancelFilterButton);
            default:
                int i7 = ToolsSelectActivity.stable;
                // Any number outside 0 to 5 returns the btnContinue view.
                return activity.findViewById(R.id.btnContinue);
        }
    }
}
