/*
 * Sends a click to one of PDFEditView's static handlers, passing the stored context and view. Mode
 * 0 inserts a picture, 1 inserts text, 2 starts doodling and any other value adds a signature. The
 * clicked view itself is not used.
 */
package app.reader.ui2;

import android.content.Context;
import android.view.View;

import com.test.hftq.reader.view.PDFEditView;

public final class EditViewClickListener implements View.OnClickListener {
    public final int mode;
    public final Context context;
    public final PDFEditView view;

    public EditViewClickListener(Context context, PDFEditView view, int mode) {
        this.mode = mode;
        this.context = context;
        this.view = view;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
                PDFEditView.onInsertPictureClick(context, view);
                return;
            case 1:
                PDFEditView.onInsertTextClick(context, view);
                return;
            case 2:
                PDFEditView.onDoodleClick(context, view);
                return;
            default:
                PDFEditView.onSignatureClick(context, view);
                return;
        }
    }
}
