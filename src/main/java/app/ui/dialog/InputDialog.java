/*
 * Bottom-sheet dialog with a title and an editable field prefilled with text. The field gets focus
 * with the cursor at its end. Done on the keyboard goes to EditorActionListener kind 0, which
 * hides the keyboard. One button is wired to ClickDispatcher with code 4 and the other to
 * ClickActionListener with the field. hideKeyboardAndDismiss closes the keyboard and the dialog
 * together.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.actions.ClickActionListener;

import app.list.ClickDispatcher;

import app.ui.base.BaseBottomSheetDialog;

public final class InputDialog extends BaseBottomSheetDialog {
   /**
    * title and text are read only in onViewCreated, so they must be set before the view is created
    * to show up.
    */
   public String title;
   public String text;

   public InputDialog() {
      super(2131558499);
      // Both start empty, so setText and the length call never see null unless a caller assigns
      // it.
      this.title = "";
      this.text = "";
   }

   /**
    * Hides the keyboard using the window of the view focused inside the dialog. It then dismisses
    * even when no context, manager or focused view is found.
    */
   public final void hideKeyboardAndDismiss() {
      Context context = this.getContext();
      IBinder token = null;
      Object service;
      if (context != null) {
         service = context.getSystemService("input_method");
      } else {
         service = null;
      }

      InputMethodManager manager;
      if (service instanceof InputMethodManager) {
         manager = (InputMethodManager)service;
      } else {
         manager = null;
      }

      if (manager != null) {
         Dialog dialog = this.dialog;
         if (dialog != null) {
            View currentFocus = dialog.getCurrentFocus();
            if (currentFocus != null) {
               token = currentFocus.getWindowToken();
            }
         }

         manager.hideSoftInputFromWindow(token, 2);
      }

      this.dismiss();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ((TextView)view.findViewById(2131362677)).setText(this.title);
      EditText input = (EditText)view.findViewById(2131362662);
      input.requestFocus();
      input.setText((CharSequence)this.text);
      // The length of text matches the field, which was just set, so the cursor lands after the
      // last character; empty text gives position 0.
      input.setSelection(this.text.length());
      input.setOnEditorActionListener(new EditorActionListener(this, 0));
      ((TextView)view.findViewById(2131362008)).setOnClickListener(new ClickDispatcher(this, 4));
      ((TextView)view.findViewById(2131362425)).setOnClickListener(new ClickActionListener(input, 1, this));
   }
}
