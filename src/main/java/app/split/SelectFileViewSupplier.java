/*
 * Supplies views of the split file-selection activity by index. Indexes 0, 1, 2 and 4, and every
 * index not listed, look views up by id. Index 3 instead enables the activity's confirm button and
 * returns Unit.
 */
package app.split;

import kotlin.Unit;

import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.tools.split.SplitSelectFileActivity;

public final class SelectFileViewSupplier implements eb.a_2 {
    final public int index;
    final public SplitSelectFileActivity activity;

    public SelectFileViewSupplier(SplitSelectFileActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        SplitSelectFileActivity activity = this.activity;
        switch (index) {
            case 0:
                int i = SplitSelectFileActivity.ZERO;
                return (RecyclerView) activity.findViewById(2131362528);
            case 1:
                int i2 = SplitSelectFileActivity.ZERO;
                return (Button) activity.findViewById(2131361999);
            case 2:
                int i3 = SplitSelectFileActivity.ZERO;
                // This lookup has no cast, so the caller receives a plain View.
                return activity.findViewById(2131362058);
            case 3:
                int i4 = SplitSelectFileActivity.ZERO;
                // This case has a side effect, and calling it again just enables the button again.
                activity.getConfirmButton().setEnabled(true);
                return Unit.INSTANCE;
            case 4:
                int i5 = SplitSelectFileActivity.ZERO;
                return (ImageButton) activity.findViewById(2131361963);

            default:
                int i6 = SplitSelectFileActivity.ZERO;
                return (ImageButton) activity.findViewById(2131362542);
        }
    }
}
