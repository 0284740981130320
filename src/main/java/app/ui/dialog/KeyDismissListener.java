package app.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

/**
 * Key listener of the transparent loading dialog: it takes the BACK key, so the overlay cannot be
 * closed by the user while work runs; other keys pass on.
 */
public final class KeyDismissListener implements DialogInterface.OnKeyListener {
    public final DialogFragment fragment;
    public final int kind;

    public KeyDismissListener(DialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
