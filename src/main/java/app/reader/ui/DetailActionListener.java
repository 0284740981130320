/*
 * Click handler for FileDetailDialog. Action 0 opens a PasswordDialog and every other action opens
 * a DisplayOptionsDialog, each shown through the detail dialog's parent fragment manager.
 */
package app.reader.ui;

import android.os.Bundle;
import android.view.View;

public final class DetailActionListener implements View.OnClickListener {
    public final int action;
    public final FileDetailDialog owner;

    public DetailActionListener(FileDetailDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        int selected = this.action;
        FileDetailDialog fileDetailDialog = this.owner;

        switch (selected) {
            case 0:
                // Here the detail sheet is dismissed before the new dialog is shown, while in the
                // default branch it is dismissed after.
                fileDetailDialog.dismiss();

                PasswordDialog dialog = new PasswordDialog();

                dialog.setArguments(new Bundle());

                dialog.invokeSafely(fileDetailDialog.getParentFragmentManager(), null);

                break;
            // FileDetailDialog passes 1 for its page-mode button, which lands here.
            default:
                DisplayOptionsDialog dialog2 = new DisplayOptionsDialog();

                dialog2.setArguments(new Bundle());

                dialog2.invokeSafely(fileDetailDialog.getParentFragmentManager(), null);

                fileDetailDialog.dismiss();
        }
    }
}
