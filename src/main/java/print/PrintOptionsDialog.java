package print;

import androidx.fragment.app.DialogFragment;

// The reader's print sheet; its print button runs app.main.ClickActionListener's print branch,
// which calls W() to close the sheet once the job is handed to the print service.
public class PrintOptionsDialog extends DialogFragment {
    public final void W() {
        dismiss();
    }
}
