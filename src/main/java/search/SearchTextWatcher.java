package search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.test.hftq.reader.view.PDFToolbar;

/**
 * Watches a search field. Kind 1: the PDF toolbar's field, whose clear button shows only while
 * there is text.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public SearchTextWatcher(Object target, int kind) {
        this.target = target;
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
        PDFToolbar toolbar = (PDFToolbar) target;
        toolbar.getClearSearch().setVisibility(s != null && s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
