/*
 * Non-draggable bottom-sheet message dialog with a title, an optional message and confirm and
 * cancel buttons, configured through its fields before the view exists. onViewCreated hides the
 * message when it is empty and hides the confirm button when showConfirm is false. It fills empty
 * button labels from string resources. It then attaches ButtonClickListener with action 0 for
 * confirm and 1 for cancel; each runs the matching action and dismisses.
 */
package app.ui.dialog;

import app.billing.ProviderFactory;

import app.ui.base.BaseBottomSheetDialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class MessageDialog extends BaseBottomSheetDialog {
   public String title;
   public String message;
   public boolean showConfirm;
   public String confirmText;
   public String cancelText;
   public Function0 confirmAction;
   public Function0 cancelAction;

   public MessageDialog() {
      super(2131558498);
      this.title = "";
      this.message = "";
      this.showConfirm = true;
      this.confirmText = "";
      this.cancelText = "";
      // Both actions default to ProviderFactory(2), so a click always has a Function0 to invoke
      // unless a caller sets null.
      this.confirmAction = new ProviderFactory(2);
      this.cancelAction = new ProviderFactory(2);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      this.setDraggable(false);
      super.onViewCreated(view, savedInstanceState);
      ((TextView)view.findViewById(2131362677)).setText(this.title);
      TextView textView = (TextView)view.findViewById(2131362635);
      boolean hasMessage;
      if (this.message.length() > 0) {
         hasMessage = true;
      } else {
         hasMessage = false;
      }

      // 8 is View.GONE and 0 is View.VISIBLE, so an empty message takes up no space.
      textView.setVisibility(!hasMessage ? 8 : 0);
      textView.setText(this.message);
      textView = (TextView)view.findViewById(2131362008);
      int visibility;
      if (this.showConfirm) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      // A hidden confirm button still gets its label and listener.
      textView.setVisibility(visibility);
      // Empty texts fall back to the default button labels
      String label = this.confirmText;
      if (label.length() == 0) {
         label = this.getString(2131951759);
      }

      textView.setText(label);
      textView.setOnClickListener(new ButtonClickListener(this, 0));
      TextView cancelView = (TextView)view.findViewById(2131362425);
      label = this.cancelText;
      if (label.length() == 0) {
         label = this.getString(2131952080);
      }

      cancelView.setText(label);
      // Cancel is always visible, with action 1 routing to cancelAction.
      cancelView.setOnClickListener(new ButtonClickListener(this, 1));
   }
}
