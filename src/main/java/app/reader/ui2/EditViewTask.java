/*
 * Runs one of two jobs on a PDFEditView. Mode 0 computes the menu's expanded width and any other
 * mode expands the view.
 */
package app.reader.ui2;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewParent;

import com.test.hftq.reader.view.PDFEditView;

public final class EditViewTask implements Runnable {
    public final int mode;
    public final PDFEditView view;

    public EditViewTask(PDFEditView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        PDFEditView view = this.view;
        switch (mode) {
            case 0:
                int i = PDFEditView.DEFAULT_MODE;
                ViewParent parent = view.getParent();
                View view2 = null;

                if (parent instanceof View) {
                    view2 = (View) parent;
                }
                // The parent's width is used when the parent is a View, otherwise 328dp, minus
                // 48dp in both cases. At density 2 with a parent 1080 px wide, the result is 1080
                // - 96 = 984. With no parent View it is 656 - 96 = 560.
                view.expandedWidth = (int) (((view2 != null ? view2.getWidth() : Resources.getSystem().getDisplayMetrics().density * 328) - (Resources.getSystem().getDisplayMetrics().density * 48)));
                return;
            default:
                int i3 = PDFEditView.DEFAULT_MODE;
                view.expand();
                return;
        }
    }
}
