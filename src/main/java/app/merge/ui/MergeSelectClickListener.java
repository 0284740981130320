/*
 * Click handler for MergeSelectActivity: id 0 opens MergeSortActivity through the activity's
 * mergeLauncher, and any other id closes the screen.
 */
package app.merge.ui;

import android.content.Intent;
import android.view.View;

import com.test.hftq.tools.merge.MergeSelectActivity;
import com.test.hftq.tools.merge.MergeSortActivity;

public final /* synthetic */ class MergeSelectClickListener implements View.OnClickListener {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ MergeSelectActivity this_createMergeLifecycle;

    public /* synthetic */ MergeSelectClickListener(MergeSelectActivity mergeSelectActivity, int id) {
        this.switching_field = id;
        this.this_createMergeLifecycle = mergeSelectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MergeSelectActivity mergeSelectActivity = this.this_createMergeLifecycle;
        switch (this.switching_field) {
            case 0: {
                // When mergeLauncher is null, the click does nothing and gives no notice.
                // Otherwise the result goes to the callback registered with that launcher.
                androidx.activity.result.ActivityResultLauncher activityLauncher = mergeSelectActivity.mergeLauncher;
                if (activityLauncher != null) {
                    activityLauncher.launch(new Intent(mergeSelectActivity, (Class<?>) MergeSortActivity.class));
                }
                return;
            }
            default: {
                int flag = MergeSelectActivity.DEFAULT_FLAG;
                // Every id other than 0, including negative ones, finishes the activity.
                mergeSelectActivity.finish();
                return;
            }
        }
    }
}
