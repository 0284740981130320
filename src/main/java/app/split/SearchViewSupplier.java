/*
 * Supplies views of the split search activity by index, and indexes 0 to 5 each do a fresh
 * findViewById lookup. Every other index instead enables the search button and returns Unit, so
 * that branch performs an action rather than a lookup.
 */
package app.split;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.tools.split.SplitSearchActivity;

public final class SearchViewSupplier implements eb.a_2 {
    final public int index;
    final public SplitSearchActivity activity;

    public SearchViewSupplier(SplitSearchActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        SplitSearchActivity activity = this.activity;
        switch (index) {
            case 0:
                int i = SplitSearchActivity.defaultValue;
                return (ImageButton) activity.findViewById(2131361963);
            case 1:
                int i2 = SplitSearchActivity.defaultValue;
                return (EditText) activity.findViewById(2131362549);
            case 2:
                int i3 = SplitSearchActivity.defaultValue;
                return (RecyclerView) activity.findViewById(2131362528);
            case 3:
                int i4 = SplitSearchActivity.defaultValue;
                // This lookup has no cast, so any view type at this id is accepted and returned as
                // a plain View.
                return activity.findViewById(2131362111);
            case 4:
                int i5 = SplitSearchActivity.defaultValue;
                return (ImageView) activity.findViewById(2131362029);
            case 5:
                int i6 = SplitSearchActivity.defaultValue;
                return (Button) activity.findViewById(2131361999);

            default:
                int i7 = SplitSearchActivity.defaultValue;
                // Reads the button through the activity's searchButton value. The null check
                // throws before setEnabled runs if that value is null.
                Object value6 = activity.searchButton.getValue();
                Intrinsics.checkNotNullExpressionValue(value6, "getValue(...)");
                ((Button) value6).setEnabled(true);
                return Unit.INSTANCE;
        }
    }
}
