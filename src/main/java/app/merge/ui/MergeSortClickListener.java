/*
 * Click handler for MergeSortActivity whose branch depends on the id given to the constructor. Id
 * 0 logs the storage permission state and passes merge work on. Ids 1 and 2 both close the screen.
 * Any other id collects the ad Flow from the Analytics worker and hides the reward tip.
 */
package app.merge.ui;

import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.test.hftq.tools.merge.MergeSortActivity;

import app.analytics.AnalyticsLogger;

public final /* synthetic */ class MergeSortClickListener implements View.OnClickListener {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ MergeSortActivity this_createMergeLifecycle;

    public /* synthetic */ MergeSortClickListener(MergeSortActivity mergeSortActivity, int id) {
        this.switching_field = id;
        this.this_createMergeLifecycle = mergeSortActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MergeSortActivity mergeSortActivity = this.this_createMergeLifecycle;
        switch (this.switching_field) {
            case 0: {
                int flag = MergeSortActivity.defaultValue;
                Sa.l_2 loggerInstance = AnalyticsLogger.analytics;
                // The event name ends in granted or denied. On API 30 and up it reflects all-files
                // access from isExternalStorageManager. Below that it checks
                // WRITE_EXTERNAL_STORAGE, where 0 means PERMISSION_GRANTED; for example, API 29
                // with the permission held logs merge_process_granted.
                AnalyticsLogger.logEvent(null, "merge_process_".concat((Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : androidx.core.content.ContextCompat.checkSelfPermission(mergeSortActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) ? "granted" : "denied"));
                // A new PdfPostedTask and the activity's lifecycle scope are handed to pb.z_2.p
                // whether the permission was granted or denied.
                pb.z_2.p(LifecycleOwnerKt.getLifecycleScope(mergeSortActivity), null, 0, new PdfPostedTask(mergeSortActivity), 3);
                return;
            }
            case 1: {
                int flag = MergeSortActivity.defaultValue;
                mergeSortActivity.finish();
                return;
            }
            case 2: {
                int flag = MergeSortActivity.defaultValue;
                mergeSortActivity.finish();
                return;
            }
            default: {
                int flag = MergeSortActivity.defaultValue;
                // The Flow from showAd is collected inside a block passed with the lifecycle
                // scope. The reward tip is then set to GONE (8) in this same click.
                pb.z_2.p(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mergeSortActivity), null, 0, (scope, cont) -> kotlinx.coroutines.flow.FlowKt.collect(app.consent.Analytics.worker.showAd(mergeSortActivity), (kotlin.coroutines.Continuation) cont), 3);
                mergeSortActivity.getRewardTipView().setVisibility(8);
                return;
            }
        }
    }
}
