/*
 * Supplies one value from MergeProgressActivity through b(), chosen by the id given to the
 * constructor. Id 0 gives the KEY_TARGET_FILE_NAME intent extra, and any other id gives the
 * progress circle view.
 */
package app.merge.ui;

import com.test.hftq.R;
import com.test.hftq.tools.merge.MergeProgressActivity;
import com.test.hftq.view.ProgressCircle;

public final /* synthetic */ class MergeProgressViews implements eb.a_2 {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ MergeProgressActivity this_createMergeLifecycle;

    public /* synthetic */ MergeProgressViews(MergeProgressActivity mergeProgressActivity, int id) {
        this.switching_field = id;
        this.this_createMergeLifecycle = mergeProgressActivity;
    }

    @Override
    public final Object b() {
        MergeProgressActivity mergeProgressActivity = this.this_createMergeLifecycle;
        switch (this.switching_field) {
            case 0: {
                int flag = MergeProgressActivity.DEFAULT_FLAG;
                String stringExtra = mergeProgressActivity.getIntent().getStringExtra("KEY_TARGET_FILE_NAME");
                // A missing extra becomes the empty string, so this branch never returns null.
                return stringExtra == null ? "" : stringExtra;
            }
            default: {
                int flag = MergeProgressActivity.DEFAULT_FLAG;
                // findViewById runs on every call and returns null if progress_circle is not in
                // the current content view.
                return (ProgressCircle) mergeProgressActivity.findViewById(R.id.progress_circle);
            }
        }
    }
}
