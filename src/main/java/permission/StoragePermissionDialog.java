package permission;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseBottomSheetDialog;

import com.test.hftq.R;
import com.test.hftq.main.MainActivity;
import com.test.hftq.permission.PermissionTransparentActivity;

/**
 * Sheet that the first start of the home screen shows when the app may not read the device's
 * files: it says why access is needed ("KEY_CONTENT" replaces the text when given) and its button
 * opens PermissionTransparentActivity, which asks for the access. On the home screen that tap
 * also sets MainActivity.handled, so its StoragePermissionObserver checks the access when the home
 * screen resumes after the request (and refreshes it, or shows the guide).
 */
public final class StoragePermissionDialog extends BaseBottomSheetDialog {
    public StoragePermissionDialog() {
        super(R.layout.dialog_storage_permission);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CharSequence content = getArguments() != null ? getArguments().getCharSequence("KEY_CONTENT") : null;
        if (content != null) {
            ((TextView) view.findViewById(R.id.tvContent)).setText(content);
        }
        view.findViewById(R.id.btnAllow).setOnClickListener(v -> {
            if (requireActivity() instanceof MainActivity) {
                ((MainActivity) requireActivity()).handled = true;
            }
            startActivity(new Intent(requireContext(), PermissionTransparentActivity.class));
            dismiss();
        });
        view.findViewById(R.id.btnLater).setOnClickListener(v -> dismiss());
    }
}
