/*
 * Click handler for the sort screen. Kind 0 and every kind above 2 close the screen. Kind 1 starts
 * collecting the flow from Analytics.worker.showAd and hides the reward tip. Kind 2 logs whether
 * storage access is granted and then launches ExportPdfJob in the lifecycle scope.
 */
package app.imagecrop;

import app.analytics.AnalyticsLogger;

import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.test.hftq.tools.imagetopdf.ITPSortActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SortClickListener implements View.OnClickListener {
    public final int kind;
    public final ITPSortActivity activity;

    public SortClickListener(ITPSortActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ITPSortActivity itpSortActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int flag = ITPSortActivity.DEFAULT_FLAG;
                itpSortActivity.finish();
                return;
            }
            case 1: {
                int flag = ITPSortActivity.DEFAULT_FLAG;
                pb.z_2.p(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(itpSortActivity), null, 0, (scope, cont) -> kotlinx.coroutines.flow.FlowKt.collect(app.consent.Analytics.worker.showAd(itpSortActivity), (kotlin.coroutines.Continuation) cont), 3);
                // Visibility 8 is View.GONE.
                itpSortActivity.getRewardTipView().setVisibility(8);
                return;
            }
            case 2: {
                int flag = ITPSortActivity.DEFAULT_FLAG;
                Object analytics = AnalyticsLogger.analytics;
                // On API 30 and up the check is all-files access, and below that it is the write
                // permission. The event name is therefore either image_process_granted or
                // image_process_denied.
                String str = "image_process_" + ((Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager()
                        : ContextCompat.checkSelfPermission(itpSortActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) ? "granted" : "denied");
                AnalyticsLogger.logEvent(null, str);
                // The export starts whatever the permission check gave; the check only decides
                // which event is logged.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(itpSortActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportPdfJob(itpSortActivity));
                return;
            }
            default: {
                int flag = ITPSortActivity.DEFAULT_FLAG;
                itpSortActivity.finish();
                return;
            }
        }
    }
}
