/*
 * Bottom-sheet dialog that hides the soft keyboard before it cancels.
 */
package app.ui.base;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardDialog extends BottomSheetDialog {
    public KeyboardDialog(Context context, int i) {
        super(context, i);
    }

	@Override
	public final void cancel() {
		// If the input service is missing, cancelling still goes ahead; with no focused view the
		// hide call gets a null window token.
		InputMethodManager inputMethodManager;
		Object systemService = getContext().getSystemService("input_method");
		if (systemService instanceof InputMethodManager) {
			inputMethodManager = (InputMethodManager) systemService;
		} else {
			inputMethodManager = null;
		}
		if (inputMethodManager != null) {
			View currentFocus = getCurrentFocus();
			inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 2);
		}
		super.cancel();
	}
}
