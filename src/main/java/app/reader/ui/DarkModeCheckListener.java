/*
 * Saves the dark-mode checkbox state under the PDF key or the office key, chosen by isPdf. If the
 * host activity implements DarkModeListener it is told of the change, and then the owning
 * FileDetailDialog is closed.
 */
package app.reader.ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import prefs.PreferenceStore;

public final class DarkModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final boolean isPdf;
    public final FileDetailDialog owner;

    public DarkModeCheckListener(boolean isPdf, FileDetailDialog owner) {
        this.isPdf = isPdf;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SharedPreferences preferences = PreferenceStore.preferences;

        PreferenceStore.setBoolean(this.isPdf ? "KEY_PDF_DARK_MODE" : "KEY_OFFICE_DARK_MODE", isChecked);

        // The host is looked up at click time. A host without DarkModeListener still gets the
        // stored value but no callback.
        FragmentActivity ref = this.owner.getActivity();
        DarkModeListener listener = null;
        if (ref instanceof DarkModeListener) {
            listener = (DarkModeListener) ref;
        }

        if (listener != null) {
            listener.onDarkModeChanged(isChecked);
        }

        this.owner.dismiss();
    }
}
