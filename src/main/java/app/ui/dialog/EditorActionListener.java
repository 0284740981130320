/*
 * One editor-action listener that serves several screens, and its kind picks both the branch and
 * the type that target is cast to, so target must match the kind. The dialog and fragment kinds
 * only hide the soft keyboard on their trigger action. The two search kinds consume an empty
 * Search without doing anything, and otherwise hide the keyboard. The Office reader kind also
 * pushes the query into PageView's static search text and redraws. Kind 5 hands the whole decision
 * to PDFToolbar.
 */
package app.ui.dialog;

import office.OfficeViewer;

import app.reader.ui.PasswordDialog;

import app.image.ImageFragment;

import app.tools.ToolFragment;

import app.tools.ToolsFragment;

import android.content.Context;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.test.hftq.reader.OfficeReaderActivity;
import com.test.hftq.reader.view.PDFToolbar;
import com.test.hftq.search.SearchActivity;

import pages.PageView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
   /**
    * Mapping: 0 InputDialog, 1 ToolsFragment, 2 ToolFragment, 3 OfficeReaderActivity, 4
    * PasswordDialog, 5 PDFToolbar, 6 ImageFragment, and any other value SearchActivity.
    */
   public final int kind;
   public final Object target;

   public EditorActionListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   // Action ids: 6 is IME_ACTION_DONE, 3 is IME_ACTION_SEARCH, 2 is IME_ACTION_GO
   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // Only the default branch sets this, from the focused view. If nothing has focus, the hide
      // call gets a null token.
      IBinder token = null;

      Object candidate;
      switch (this.kind) {
         case 0:
            // On Done, hides the keyboard using the window of the edited field.
            // Returning false leaves the action unconsumed.
            if (6 == actionId) {
               InputDialog dialog = (InputDialog)this.target;
               Context context = dialog.getContext();
               Object service;
               // getContext may return null, and then the service lookup and the hiding are both
               // skipped.
               if (context != null) {
                  service = context.getSystemService("input_method");
               } else {
                  service = null;
               }

               // The instanceof test acts as a null check and a type check before the cast.
               if (service instanceof InputMethodManager) {
                  candidate = service;
               } else {
                  candidate = null;
               }

               InputMethodManager manager = (InputMethodManager)candidate;
               if (manager != null) {
                  // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, and the token comes from the
                  // window of the edited field itself.
                  manager.hideSoftInputFromWindow(view.getWindowToken(), 2);
               }
            }

            return false;
         case 1:
            // This is the same Done handling as kind 0, with the context taken from the fragment.
            if (6 == actionId) {
               ToolsFragment fragment = (ToolsFragment)this.target;
               Context context = fragment.getContext();
               Object service;
               if (context != null) {
                  service = context.getSystemService("input_method");
               } else {
                  service = null;
               }

               if (service instanceof InputMethodManager) {
                  candidate = service;
               } else {
                  candidate = null;
               }

               InputMethodManager manager = (InputMethodManager)candidate;
               if (manager != null) {
                  manager.hideSoftInputFromWindow(view.getWindowToken(), 2);
               }
            }

            return false;
         case 2:
            if (6 == actionId) {
               ToolFragment fragment = (ToolFragment)this.target;
               Context context = fragment.getContext();
               Object service;
               if (context != null) {
                  service = context.getSystemService("input_method");
               } else {
                  service = null;
               }

               if (service instanceof InputMethodManager) {
                  candidate = service;
               } else {
                  candidate = null;
               }

               InputMethodManager manager = (InputMethodManager)candidate;
               if (manager != null) {
                  manager.hideSoftInputFromWindow(view.getWindowToken(), 2);
               }
            }

            return false;
         case 3:
            if (3 == actionId) {
               OfficeReaderActivity activity = (OfficeReaderActivity)this.target;
               String query = activity.getSearchInput().getText().toString();
               // An empty query returns true, which consumes Search and leaves the keyboard up and
               // the page unchanged.
               if (query.length() == 0) {
                  return true;
               }

               InputMethodManager manager = (InputMethodManager)activity.getSystemService("input_method");
               manager.hideSoftInputFromWindow(view.getWindowToken(), 2);
               OfficeViewer helper = activity.getDocumentHelper();
               PageView toolbar;
               // If the helper or its page view is missing, the query is dropped after the
               // keyboard has been hidden.
               if (helper != null) {
                  toolbar = helper.getPageView();
               } else {
                  toolbar = null;
               }

               if (toolbar != null) {
                  // searchText is static, so the query is shared by every PageView. invalidate
                  // then requests a redraw of this one.
                  PageView.searchText = query;
                  toolbar.invalidate();
               }
            }

            // A non-empty search still returns false, leaving the action unconsumed.
            return false;
         case 4:
            // Password entry reacts to Go rather than Done.
            if (2 == actionId) {
               PasswordDialog dialog = (PasswordDialog)this.target;
               Context context = dialog.getContext();
               Object service;
               if (context != null) {
                  service = context.getSystemService("input_method");
               } else {
                  service = null;
               }

               if (service instanceof InputMethodManager) {
                  candidate = service;
               } else {
                  candidate = null;
               }

               InputMethodManager manager = (InputMethodManager)candidate;
               if (manager != null) {
                  manager.hideSoftInputFromWindow(view.getWindowToken(), 2);
               }
            }

            return false;
         case 5:
            // PDFToolbar decides the handling and the return value for any action id.
            return PDFToolbar.onEditorAction((PDFToolbar)this.target, actionId);
         case 6:
            if (6 == actionId) {
               ImageFragment fragment = (ImageFragment)this.target;
               Context context = fragment.getContext();
               Object service;
               if (context != null) {
                  service = context.getSystemService("input_method");
               } else {
                  service = null;
               }

               if (service instanceof InputMethodManager) {
                  candidate = service;
               } else {
                  candidate = null;
               }

               InputMethodManager manager = (InputMethodManager)candidate;
               if (manager != null) {
                  manager.hideSoftInputFromWindow(view.getWindowToken(), 2);
               }
            }

            return false;
         default:
            // Like kind 3, an empty text consumes Search. Otherwise only the keyboard is hidden,
            // using the token of whichever view has focus rather than the edited field.
            if (3 == actionId) {
               SearchActivity activity = (SearchActivity)this.target;
               if (activity.getSearchEditText().getText().toString().length() == 0) {
                  return true;
               }

               Object service = activity.getSystemService("input_method");
               InputMethodManager manager;
               if (service instanceof InputMethodManager) {
                  manager = (InputMethodManager)service;
               } else {
                  manager = null;
               }

               if (manager != null) {
                  View currentFocus = activity.getCurrentFocus();
                  if (currentFocus != null) {
                     token = currentFocus.getWindowToken();
                  }

                  manager.hideSoftInputFromWindow(token, 2);
               }
            }

            return false;
      }
   }
}
