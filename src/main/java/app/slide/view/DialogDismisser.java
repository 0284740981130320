/*
 * Posted to the slide view by PresentationController.onCommand, with the type picking the action.
 * Types 0 and 1 only touch the host, and only while the controller is not disposed; any other type
 * dismisses the controller's progress dialog, even after dispose.
 */
package app.slide.view;

import android.app.Dialog;

public final class DialogDismisser implements Runnable {

    public final PresentationController controller;
    public final int type;

    public DialogDismisser(PresentationController controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                if (!controller.disposed && controller.getHost() != null) {
                    controller.getHost().getClass();
                }
                return;
            case 1:
                if (!controller.disposed) {
                    controller.getHost().getClass();
                }
                return;
            default:
                if (controller.getHost() != null) {
                    controller.getHost().getClass();
                }

                Dialog dialog = controller.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    // Clearing the field makes a second run find no dialog to dismiss.
                    controller.progressDialog = null;
                }
                return;
        }
    }
}
