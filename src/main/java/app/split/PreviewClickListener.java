/*
 * Click handler for the split preview screen whose action code picks the behavior. Code 0 closes
 * the activity. Any other code starts collecting the flow that showAd returns for the activity, in
 * the activity's lifecycle scope, and then sets the reward tip view's visibility to 8.
 */
package app.split;

import android.view.View;

import com.test.hftq.tools.split.SplitPreviewActivity;

public final class PreviewClickListener implements View.OnClickListener {
    final public int action;
    final public SplitPreviewActivity activity;

    public PreviewClickListener(SplitPreviewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SplitPreviewActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = SplitPreviewActivity.defaultValue;
                activity.finish();
                return;
            default:
                int i2 = SplitPreviewActivity.defaultValue;
                // The lambda collects the flow from showAd for this same activity, using the
                // continuation it is given.
                pb.z_2.p(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, 0, (scope, cont) -> kotlinx.coroutines.flow.FlowKt.collect(app.consent.Analytics.worker.showAd(activity), (kotlin.coroutines.Continuation) cont), 3);
                activity.getRewardTipView().setVisibility(8);
                return;
        }
    }
}
