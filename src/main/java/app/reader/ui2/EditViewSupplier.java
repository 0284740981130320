/*
 * Gives PDFEditView's icon views as a no-arg Kotlin function. Mode 0 returns the text icon, 1 the
 * picture icon, 2 the doodle icon, 3 the collapse icon, and any other value the signature icon.
 */
package app.reader.ui2;

import com.test.hftq.reader.view.PDFEditView;

import kotlin.jvm.functions.Function0;

public final class EditViewSupplier implements Function0 {
    public final int mode;
    public final PDFEditView view;

    public EditViewSupplier(PDFEditView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return PDFEditView.findTextIcon(view);
            case 1:
                return PDFEditView.findPictureIcon(view);
            case 2:
                return PDFEditView.findDoodleIcon(view);
            case 3:
                return PDFEditView.findCollapseIcon(view);
            default:
                return PDFEditView.findSignatureIcon(view);
        }
    }
}
