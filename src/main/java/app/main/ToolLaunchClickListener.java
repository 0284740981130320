/*
 * Starts one of several screens from MainActivity on click, chosen by an action fixed at
 * construction: settings, billing, search, image-to-PDF selection, merge selection or split file
 * selection. Action 3 starts nothing and instead hides the guide views and overlay.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import app.config.ConfigValues;
import app.docs.AppFlags;
import com.test.hftq.billing.BillingActivity;
import com.test.hftq.billing.RetryBillingActivity;
import com.test.hftq.main.MainActivity;
import com.test.hftq.search.SearchActivity;
import com.test.hftq.settings.SettingsActivity;
import com.test.hftq.tools.imagetopdf.ITPSelectActivity;
import com.test.hftq.tools.merge.MergeSelectActivity;
import com.test.hftq.tools.split.SplitSelectFileActivity;

import java.util.Iterator;

public final class ToolLaunchClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 have their own branches; any other value, including negatives, opens
     * SplitSelectFileActivity.
     */
    public final int action;
    public final MainActivity activity;

    public ToolLaunchClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = MainActivity.DEFAULT_REQUEST_CODE;
                // Each screen-start branch builds a new explicit Intent with MainActivity as
                // context, so repeated clicks do not share extras.
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                return;
            case 1:
                // The && short-circuits, so AppFlags.isProdVersionNewer runs only when
                // ConfigValues gives true for billing_retry; back from BillingActivity then lands
                // on RetryBillingActivity rather than MainActivity.
                MainActivity mainActivity = activity;
                int i2 = MainActivity.DEFAULT_REQUEST_CODE;
                // The retry screen is stacked under the billing screen only when both flags allow it; nulls are dropped.
                mainActivity.startActivities((Intent[]) Ta.l_2.i0(new Intent[]{
                        ConfigValues.getBoolean("billing_retry") && AppFlags.isProdVersionNewer()
                                ? new Intent(mainActivity, RetryBillingActivity.class) : null,
                        new Intent(mainActivity, BillingActivity.class)}).toArray(new Intent[0]));
                return;
            case 2:
                int i3 = MainActivity.DEFAULT_REQUEST_CODE;
                activity.startActivity(new Intent(activity, SearchActivity.class));
                return;
            case 3:
                int i4 = MainActivity.DEFAULT_REQUEST_CODE;
                // Unlike the guide-hiding actions in ActionClickListener, this branch starts no
                // activity; each view from getGuideViews is set to GONE (8), then the overlay.
                Iterator it = activity.getGuideViews().iterator();
                while (it.hasNext()) {
                    ((View) it.next()).setVisibility(8);
                }
                activity.getGuideOverlay().setVisibility(8);
                return;
            case 4:
                int i5 = MainActivity.DEFAULT_REQUEST_CODE;
                activity.startActivity(new Intent(activity, ITPSelectActivity.class));
                return;
            case 5:
                int i6 = MainActivity.DEFAULT_REQUEST_CODE;
                activity.startActivity(new Intent(activity, MergeSelectActivity.class));
                return;
            default:
                int i7 = MainActivity.DEFAULT_REQUEST_CODE;
                activity.startActivity(new Intent(activity, SplitSelectFileActivity.class));
                return;
        }
    }
}
