package app.reader;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.test.hftq.R;

import app.list.ClickDispatcher;
import app.list.EditorActionHandler;

/**
 * The PDF reader's input sheet (a search word, or the text for the text tool). Its listeners hand
 * the input to the ReaderHost (ClickActionListener 7, EditorActionHandler, ClickDispatcher 13) and
 * then close it here.
 */
public class ReaderFragment extends DialogFragment {

    /** A text field (its done action hands the text on) and a cancel button. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reader_input, container, false);
        EditText input = view.findViewById(R.id.reader_input);
        input.setOnEditorActionListener(new EditorActionHandler(this, 3, input));
        input.requestFocus();
        view.findViewById(R.id.reader_input_close).setOnClickListener(new ClickDispatcher(this, 13));
        return view;
    }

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
