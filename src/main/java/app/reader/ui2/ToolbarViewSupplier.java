/*
 * Gives toolbar child views as no-arg Kotlin functions, choosing the lookup id by mode. Modes 0 to
 * 6 and 12 to 14 give ImageViews, 7 a TextView, 8 an ImageButton, 9 and 10 ConstraintLayout
 * Groups, 11 an EditText, and any other mode an untyped View.
 */
package app.reader.ui2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.test.hftq.reader.view.PDFToolbar;

import kotlin.jvm.functions.Function0;

public final class ToolbarViewSupplier implements Function0 {
    public final int mode;
    public final PDFToolbar toolbar;

    public ToolbarViewSupplier(PDFToolbar toolbar, int mode) {
        this.mode = mode;
        this.toolbar = toolbar;
    }

    @Override
    public final Object invoke() {
        // All lookups search within the toolbar's own view tree.
        View findViewById = toolbar;

        switch (mode) {
            case 0:
                int i = PDFToolbar.STATUS_BAR_FLAG;
                // A view that is missing comes back as null, because the cast accepts null. A view
                // of another type throws ClassCastException.
                return (ImageView) findViewById.findViewById(2131362452);
            case 1:
                int i2 = PDFToolbar.STATUS_BAR_FLAG;
                return (ImageView) findViewById.findViewById(2131362455);
            case 2:
                int i3 = PDFToolbar.STATUS_BAR_FLAG;
                return (ImageView) findViewById.findViewById(2131362029);
            case 3:
                int i4 = PDFToolbar.STATUS_BAR_FLAG;
                return (ImageView) findViewById.findViewById(2131362454);
            case 4:
                int i5 = PDFToolbar.STATUS_BAR_FLAG;
                return (ImageView) findViewById.findViewById(2131362457);
            case 5:
                int i6 = PDFToolbar.STATUS_BAR_FLAG;
                return (ImageView) findViewById.findViewById(2131362456);
            case 6:
                int i7 = PDFToolbar.STATUS_BAR_FLAG;
                return (ImageView) findViewById.findViewById(2131362666);
            case 7:
                int i8 = PDFToolbar.STATUS_BAR_FLAG;
                // The only mode that returns a TextView.
                return (TextView) findViewById.findViewById(2131362453);
            case 8:
                int i9 = PDFToolbar.STATUS_BAR_FLAG;
                // An ImageButton, not an ImageView.
                return (ImageButton) findViewById.findViewById(2131361963);
            case 9:
                int i10 = PDFToolbar.STATUS_BAR_FLAG;
                // Modes 9 and 10 return Groups, whose visibility setting applies to every view
                // they reference.
                return (Group) findViewById.findViewById(2131362183);
            case 10:
                int i11 = PDFToolbar.STATUS_BAR_FLAG;
                return (Group) findViewById.findViewById(2131362184);
            case 11:
                int i12 = PDFToolbar.STATUS_BAR_FLAG;
                // The only mode that returns an editable text field.
                return (EditText) findViewById.findViewById(2131362549);
            case 12:
                int i13 = PDFToolbar.STATUS_BAR_FLAG;
                return (ImageView) findViewById.findViewById(2131362265);
            case 13:
                int i14 = PDFToolbar.STATUS_BAR_FLAG;
                return (ImageView) findViewById.findViewById(2131362449);
            case 14:
                int i15 = PDFToolbar.STATUS_BAR_FLAG;
                return (ImageView) findViewById.findViewById(2131362450);
            default:
                int i16 = PDFToolbar.STATUS_BAR_FLAG;
                // Modes not listed above return this view with no cast, so callers get a plain
                // View.
                return findViewById.findViewById(2131362624);
        }
    }
}
