package app.actions;

import androidx.fragment.app.DialogFragment;

// Confirmation sheet for deleting the selected files; its confirm button runs ClickActionListener
// kind 0, which deletes the files, finishes a SelectActivity host and dismisses the sheet.
public class DeleteConfirmDialog extends DialogFragment {
}
