package guide;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.base.BaseBottomSheetDialog;

import com.test.hftq.R;

/**
 * The exit sheet that back on the home screen opens (MainActivity.onBackPressed): "exit" closes
 * the home screen and so the app, "cancel" only closes the sheet.
 */
public final class GuideDialogFragment extends BaseBottomSheetDialog {
    public GuideDialogFragment() {
        super(R.layout.dialog_exit);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btnExit).setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            dismiss();
            if (activity != null) {
                activity.finish();
            }
        });
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
    }
}
