/*
 * Supplies values for MergeSortActivity through b(), chosen by the id given to the constructor.
 * Ids 0 to 5 look up the back button, the recycler view, the add button, the reward close icon,
 * the reward tip text and the empty-state image. Any other id instead updates the merge button
 * from the shared pendingRecords list in BaseLifecycleActivity and returns Unit, so it acts as an
 * update step rather than a lookup.
 */
package app.merge.ui;

import kotlin.Unit;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.R;
import com.test.hftq.tools.merge.MergeSortActivity;

public final /* synthetic */ class MergeSortViews implements eb.a_2 {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ MergeSortActivity this_createMergeLifecycle;

    public /* synthetic */ MergeSortViews(MergeSortActivity mergeSortActivity, int id) {
        this.switching_field = id;
        this.this_createMergeLifecycle = mergeSortActivity;
    }

    @Override
    public final Object b() {
        MergeSortActivity mergeSortActivity = this.this_createMergeLifecycle;
        switch (this.switching_field) {
            case 0: {
                int flag = MergeSortActivity.defaultValue;
                // Each lookup calls findViewById again; it returns null until a content view
                // holding the id is set, and a widget of a different type fails the cast.
                return (ImageButton) mergeSortActivity.findViewById(R.id.back_btn);
            }
            case 1: {
                int flag = MergeSortActivity.defaultValue;
                return (RecyclerView) mergeSortActivity.findViewById(R.id.recycler_view);
            }
            case 2: {
                int flag = MergeSortActivity.defaultValue;
                return (Button) mergeSortActivity.findViewById(R.id.add_btn);
            }
            case 3: {
                int flag = MergeSortActivity.defaultValue;
                return (ImageView) mergeSortActivity.findViewById(R.id.reward_close);
            }
            case 4: {
                int flag = MergeSortActivity.defaultValue;
                return (TextView) mergeSortActivity.findViewById(R.id.reward_tip);
            }
            case 5: {
                int flag = MergeSortActivity.defaultValue;
                return (ImageView) mergeSortActivity.findViewById(R.id.empty_view);
            }
            default: {
                int flag = MergeSortActivity.defaultValue;
                // The count comes from the process-wide pendingRecords, which
                // BaseLifecycleActivity clears when the last activity is destroyed. Merge is
                // enabled only from 2 records; with 1, the button is disabled but merge_x_files
                // still shows the count.
                int size = BaseLifecycleActivity.pendingRecords.size();
                mergeSortActivity.getMergeButton().setEnabled(size > 1);
                mergeSortActivity.getMergeButton().setText(mergeSortActivity.getString(R.string.merge_x_files, Integer.valueOf(size)));
                return Unit.INSTANCE;
            }
        }
    }
}
