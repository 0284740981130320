package app.actions;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.list.ClickDispatcher;
import app.ui.base.BaseBottomSheetDialog;

import com.test.hftq.R;

// Sheet that asks before deleting the files under FILE_PATH (String[]): delete runs
// ClickActionListener kind 0 (deletes, untracks, finishes a SelectActivity host, dismisses);
// cancel runs ClickDispatcher kind 3, which dismisses it.
public class HomeFragment extends BaseBottomSheetDialog {
    public HomeFragment() {
        super(R.layout.dialog_delete_confirm);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String[] paths = requireArguments().getStringArray("FILE_PATH");
        if (paths == null) {
            paths = new String[0];
        }
        ((TextView) view.findViewById(R.id.delete_confirm_message)).setText(
                getString(R.string.delete_confirm_files, paths.length));
        view.findViewById(R.id.delete_confirm_cancel).setOnClickListener(new ClickDispatcher(this, 3));
        view.findViewById(R.id.delete_confirm_ok).setOnClickListener(new ClickActionListener(paths, 0, this));
    }
}
