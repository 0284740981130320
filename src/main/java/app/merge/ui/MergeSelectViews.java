/*
 * Looks up one view of MergeSelectActivity through b(), chosen by the id given to the constructor:
 * 0 gives the back button, 1 the search button, 2 the recycler view, 3 the confirm button, 4 the
 * selected-count text, and any other id the progress layout.
 */
package app.merge.ui;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.R;
import com.test.hftq.tools.merge.MergeSelectActivity;

public final /* synthetic */ class MergeSelectViews implements eb.a_2 {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ MergeSelectActivity this_createMergeLifecycle;

    public /* synthetic */ MergeSelectViews(MergeSelectActivity mergeSelectActivity, int id) {
        this.switching_field = id;
        this.this_createMergeLifecycle = mergeSelectActivity;
    }

    @Override
    public final Object b() {
        MergeSelectActivity mergeSelectActivity = this.this_createMergeLifecycle;
        // Nothing is stored; findViewById runs on every call. It returns null if the id is not in
        // the current content view, and a widget of a different type fails the cast.
        switch (this.switching_field) {
            case 0: {
                int flag = MergeSelectActivity.DEFAULT_FLAG;
                return (ImageButton) mergeSelectActivity.findViewById(R.id.back_btn);
            }
            case 1: {
                int flag = MergeSelectActivity.DEFAULT_FLAG;
                return (ImageView) mergeSelectActivity.findViewById(R.id.search_btn);
            }
            case 2: {
                int flag = MergeSelectActivity.DEFAULT_FLAG;
                return (RecyclerView) mergeSelectActivity.findViewById(R.id.recycler_view);
            }
            case 3: {
                int flag = MergeSelectActivity.DEFAULT_FLAG;
                return (Button) mergeSelectActivity.findViewById(R.id.confirm_button);
            }
            case 4: {
                int flag = MergeSelectActivity.DEFAULT_FLAG;
                return (TextView) mergeSelectActivity.findViewById(R.id.selected_count);
            }
            default: {
                int flag = MergeSelectActivity.DEFAULT_FLAG;
                // progress_layout is returned as a plain View, so any widget type fits. Ids 5 and
                // up, and negative ids, all reach this branch.
                return mergeSelectActivity.findViewById(R.id.progress_layout);
            }
        }
    }
}
