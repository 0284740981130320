package office;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.test.hftq.R;
import com.test.hftq.reader.OfficeReaderActivity;

import pages.PageView;

/**
 * Watches the reader's search field (kind 0): the clear button shows only while there is text, and
 * once the text is gone the marks of the last search are taken off the page.
 */
public final class OfficeTextWatcher implements TextWatcher {
    public final OfficeReaderActivity activity;
    public final int kind;

    public OfficeTextWatcher(OfficeReaderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean empty = s == null || s.length() == 0;
        this.activity.findViewById(R.id.clean_button).setVisibility(empty ? View.GONE : View.VISIBLE);
        OfficeViewer viewer = this.activity.getDocumentHelper();
        PageView pageView = viewer != null ? viewer.getPageView() : null;
        if (empty && pageView != null && PageView.searchText.length() != 0) {
            PageView.searchText = "";
            pageView.invalidate();
        }
    }
}
