/*
 * Supplies one of the split preview activity's views, chosen by the index fixed at construction.
 * Indexes 0 to 3 each look up a specific view id, and every other index looks up a text view.
 */
package app.split;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.tools.split.SplitPreviewActivity;

public final class PreviewViewSupplier implements eb.a_2 {
    final public int index;
    final public SplitPreviewActivity activity;

    public PreviewViewSupplier(SplitPreviewActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        // Each call repeats the lookup. If the id is absent, findViewById returns null and the
        // cast passes that null through.
        SplitPreviewActivity activity = this.activity;
        switch (index) {
            case 0:
                int i = SplitPreviewActivity.defaultValue;
                return (ImageButton) activity.findViewById(2131361963);
            case 1:
                int i2 = SplitPreviewActivity.defaultValue;
                return (RecyclerView) activity.findViewById(2131362526);
            case 2:
                int i3 = SplitPreviewActivity.defaultValue;
                return (Button) activity.findViewById(2131361999);
            case 3:
                int i4 = SplitPreviewActivity.defaultValue;
                return (ImageView) activity.findViewById(2131362265);

            default:
                int i5 = SplitPreviewActivity.defaultValue;
                return (TextView) activity.findViewById(2131362676);
        }
    }
}
