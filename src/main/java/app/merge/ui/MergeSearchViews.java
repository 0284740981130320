/*
 * Looks up one view of MergeSearchActivity through b(), chosen by the id given to the constructor:
 * 0 gives the back button, 1 the search input, 2 the recycler view, 3 the loading view, 4 the
 * clear button, and any other id the done button.
 */
package app.merge.ui;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.R;
import com.test.hftq.tools.merge.MergeSearchActivity;

public final /* synthetic */ class MergeSearchViews implements eb.a_2 {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ MergeSearchActivity this_createMergeLifecycle;

    public /* synthetic */ MergeSearchViews(MergeSearchActivity mergeSearchActivity, int id) {
        this.switching_field = id;
        this.this_createMergeLifecycle = mergeSearchActivity;
    }

    @Override
    public final Object b() {
        MergeSearchActivity mergeSearchActivity = this.this_createMergeLifecycle;
        // findViewById runs again on every call, so the result is null until a content view
        // holding these ids is set. A layout that gives an id a different widget type fails the
        // cast at runtime.
        switch (this.switching_field) {
            case 0: {
                int flag = MergeSearchActivity.DEFAULT_FLAG;
                return (ImageButton) mergeSearchActivity.findViewById(R.id.back_btn);
            }
            case 1: {
                int flag = MergeSearchActivity.DEFAULT_FLAG;
                return (EditText) mergeSearchActivity.findViewById(R.id.search_input);
            }
            case 2: {
                int flag = MergeSearchActivity.DEFAULT_FLAG;
                return (RecyclerView) mergeSearchActivity.findViewById(R.id.recycler_view);
            }
            case 3: {
                int flag = MergeSearchActivity.DEFAULT_FLAG;
                // loading_view is returned as a plain View without a cast, so any widget type
                // fits.
                return mergeSearchActivity.findViewById(R.id.loading_view);
            }
            case 4: {
                int flag = MergeSearchActivity.DEFAULT_FLAG;
                return (ImageView) mergeSearchActivity.findViewById(R.id.clear_btn);
            }
            default: {
                // Ids 5 and above, and negative ids, all end up here.
                int flag = MergeSearchActivity.DEFAULT_FLAG;
                return (Button) mergeSearchActivity.findViewById(R.id.done_btn);
            }
        }
    }
}
