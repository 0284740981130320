/*
 * Click handler for the MessageDialog buttons. Action 0 runs the dialog's confirmAction, any other
 * value runs cancelAction, and both then dismiss the dialog.
 */
package app.ui.dialog;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
   public final int action;
   public final MessageDialog dialog;

   public ButtonClickListener(MessageDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // The action fields are read at click time, so replacing them after the listener is attached
      // still takes effect.
      MessageDialog dialog = this.dialog;
      switch (this.action) {
         case 0:
            dialog.confirmAction.invoke();
            dialog.dismiss();
            break;
         default:
            dialog.cancelAction.invoke();
            dialog.dismiss();
      }
   }
}
