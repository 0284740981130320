/*
 * Dialog fragment that shows a fixed layout in a window with a transparent background. Back
 * presses and outside touches do not cancel it, and key events go to a KeyDismissListener.
 */
package app.ui.base;

import androidx.fragment.app.DialogFragment;
import app.ui.dialog.KeyDismissListener;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.test.hftq.R;

public final class TransparentDialogFragment extends DialogFragment {
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // getDialog is null when the fragment is not shown as a dialog, and each step is then
        // skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // ColorDrawable(0) is fully transparent ARGB, replacing the window's default
                // background.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCancelable(false);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setCanceledOnTouchOutside(false);
        }
        Dialog dialog4 = getDialog();
        if (dialog4 != null) {
            dialog4.setOnKeyListener(new KeyDismissListener(this, 2));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With a non-null container, this two-argument inflate attaches the view to it.
        return inflater.inflate(R.layout.fragment_transparent_dialog, container);
    }
}
