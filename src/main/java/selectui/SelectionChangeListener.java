package selectui;

import android.widget.CheckBox;
import android.widget.TextView;

import app.list.CheckedChangeHandler;

import com.test.hftq.R;
import com.test.hftq.select.SelectActivity;

// Per-row selection change in SelectActivity: updates the count and the select-all box (checked
// only when every row is selected) without running the select-all handler.
public final class SelectionChangeListener implements eb.e_2 {
    public final SelectActivity activity;
    public final CheckedChangeHandler handler;

    public SelectionChangeListener(SelectActivity activity, CheckedChangeHandler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final Object i(Object item, Object checked) {
        int count = activity.adapter.selected.size();
        ((TextView) activity.selectedCountText.getValue()).setText(
                activity.getString(R.string.select_selected_x, Integer.valueOf(count)));
        CheckBox selectAll = activity.getSelectAllCheckBox();
        selectAll.setOnCheckedChangeListener(null);
        selectAll.setChecked(count > 0 && count == activity.adapter.items.size());
        selectAll.setOnCheckedChangeListener(handler);
        return kotlin.Unit.INSTANCE;
    }
}
