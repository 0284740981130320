package app.reader;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;

/**
 * The PDF reader's input sheet (a search word, or the text for the text tool). Its listeners hand
 * the input to the ReaderHost (ClickActionListener 7, EditorActionHandler, ClickDispatcher 13) and
 * then close it here.
 */
public class ReaderFragment extends DialogFragment {

    /** Hides the keyboard over this sheet, then closes it. */
    public void hideKeyboardAndDismiss() {
        View view = getView();
        Context context = getContext();
        if (view != null && context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        dismiss();
    }

    public void close() {
        hideKeyboardAndDismiss();
    }
}
