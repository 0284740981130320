/*
 * Supplies values on demand for the sort screen. Kinds 0 to 5 each find one view by id and cast it
 * to its widget type. Every other kind enables the next button only when BaseAppActivity.pages is
 * non-empty.
 */
package app.imagecrop;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.tools.imagetopdf.ITPSortActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SortViewLookup implements Function0 {
    public final int kind;
    public final ITPSortActivity activity;

    public SortViewLookup(ITPSortActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ITPSortActivity itpSortActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int flag = ITPSortActivity.DEFAULT_FLAG;
                // Each cast throws a ClassCastException if the id resolves to another widget type.
                // A missing id returns null.
                return (ImageButton) itpSortActivity.findViewById(2131361963);
            }
            case 1: {
                int flag = ITPSortActivity.DEFAULT_FLAG;
                return (RecyclerView) itpSortActivity.findViewById(2131362526);
            }
            case 2: {
                int flag = ITPSortActivity.DEFAULT_FLAG;
                return (Button) itpSortActivity.findViewById(2131361999);
            }
            case 3: {
                int flag = ITPSortActivity.DEFAULT_FLAG;
                return (ImageView) itpSortActivity.findViewById(2131362224);
            }
            case 4: {
                int flag = ITPSortActivity.DEFAULT_FLAG;
                return (ImageView) itpSortActivity.findViewById(2131362265);
            }
            case 5: {
                int flag = ITPSortActivity.DEFAULT_FLAG;
                return (TextView) itpSortActivity.findViewById(2131362676);
            }
            default: {
                int flag = ITPSortActivity.DEFAULT_FLAG;
                Object value = itpSortActivity.nextButton.getValue();
                ((Button) value).setEnabled(!BaseAppActivity.pages.isEmpty());
                // Unlike the lookup kinds, which return a view, this kind returns Unit.
                return Unit.INSTANCE;
            }
        }
    }
}
