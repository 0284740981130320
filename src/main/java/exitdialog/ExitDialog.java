package exitdialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.BaseBottomSheetDialog;

import com.test.hftq.R;

/**
 * Sheet shown on every fifth exit from the office reader: leaving closes the reader, staying
 * dismisses the sheet and keeps the document open.
 */
public final class ExitDialog extends BaseBottomSheetDialog {

    public ExitDialog() {
        super(R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ExitDialogState.showing = true;
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(inflater.getContext());
        title.setText(R.string.app_name);
        root.addView(title);
        Button leave = new Button(inflater.getContext());
        leave.setText(android.R.string.ok);
        leave.setOnClickListener(v -> {
            dismiss();
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
        root.addView(leave);
        Button stay = new Button(inflater.getContext());
        stay.setText(android.R.string.cancel);
        stay.setOnClickListener(v -> dismiss());
        root.addView(stay);
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ExitDialogState.showing = false;
        super.onDismiss(dialog);
    }
}
