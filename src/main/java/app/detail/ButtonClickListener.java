/*
 * Starts its ActivityResultLauncher on each click and picks the launch input by mode;
 * FileDetailFragment pairs mode 0 with an OpenDocumentTree launcher.
 */
package app.detail;

import kotlin.Unit;

import androidx.activity.result.ActivityResultLauncher;

import android.view.View;

/**
 * On click, mode 0 passes null to callback.a. Any other mode passes the unit value Unit.INSTANCE.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityResultLauncher callback;

    public ButtonClickListener(ActivityResultLauncher callback, int mode) {
        this.mode = mode;
        // Both branches store the same launcher; the mode matters only in onClick.
        switch (mode) {
            case 1:
                this.callback = callback;
                break;
            default:
                this.callback = callback;
                break;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // OpenDocumentTree accepts a null starting Uri, which opens the picker without an
                // initial folder.
                this.callback.launch(null);
                break;
            default:
                kotlin.Unit unit = Unit.INSTANCE;
                this.callback.launch(unit);
                break;
        }
    }
}
