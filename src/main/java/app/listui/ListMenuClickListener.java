/*
 * Click handler for the list screen's toolbar buttons, with action choosing what happens: action 0
 * opens billing, 1 closes the activity, 2 opens settings, 3 opens a sort popup, and any other
 * value opens search. The popup's three rows share its content view with their
 * FilterToggleListener objects, so sort changes refresh the arrows inside the open popup.
 */
package app.listui;

import Ta.ArrayUtils;

import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.config.ConfigValues;
import app.docs.AppFlags;

import com.test.hftq.billing.BillingActivity;
import com.test.hftq.billing.RetryBillingActivity;
import com.test.hftq.list.ListActivity;
import com.test.hftq.search.SearchActivity;
import com.test.hftq.settings.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.res.ResourcesCompat;

public final class ListMenuClickListener implements View.OnClickListener {
    public final int action;
    public final ListActivity activity;

    public ListMenuClickListener(ListActivity activity, int i) {
        action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ListActivity listActivity = activity;

                // BillingActivity is always in the array. RetryBillingActivity goes before it only
                // when the billing_retry config flag is on and isProdVersionNewer holds; otherwise
                // that slot is null. startActivities puts the last intent on top, so the retry
                // screen, when present, sits beneath the billing screen.
                listActivity.startActivities((Intent[]) ArrayUtils.i0(new Intent[]{ConfigValues.getBoolean("billing_retry") && AppFlags.isProdVersionNewer() ? new Intent(listActivity, RetryBillingActivity.class) : null, new Intent(listActivity, BillingActivity.class)}).toArray(new Intent[0]));
                break;
            case 1:
                ListActivity listActivity2 = activity;

                listActivity2.finish();
                break;
            case 2:
                ListActivity listActivity3 = activity;

                listActivity3.startActivity(new Intent(listActivity3, SettingsActivity.class));
                break;
            case 3:
                final ListActivity listActivity4 = activity;

                View menuView = LayoutInflater.from(listActivity4).inflate(2131558641, null);
                Intrinsics.checkNotNull(menuView);
                // Arrows reflect the current sort mode before the popup appears.
                listActivity4.updateSortArrows(menuView);
                // Sizes are dp converted with the system density. At density 2.0 the popup is 448
                // px wide with wrap-content height, and the anchor shift below is -344 px.
                PopupWindow popupWindow = new PopupWindow(menuView, (int) (224.0f * Resources.getSystem().getDisplayMetrics().density), -2);

                popupWindow.setElevation(4.0f * Resources.getSystem().getDisplayMetrics().density);
                ThreadLocal threadLocal = ResourcesCompat.sTempTypedValue;
                popupWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(listActivity4.getResources(), 2131231054, listActivity4.getTheme()));
                popupWindow.setFocusable(true);
                // Together with setFocusable, this lets a tap outside the popup dismiss it.
                popupWindow.setOutsideTouchable(true);


                ((TextView) menuView.findViewById(2131362389)).setOnClickListener(new FilterToggleListener(listActivity4, menuView, 0));

                ((TextView) menuView.findViewById(2131362675)).setOnClickListener(new FilterToggleListener(listActivity4, menuView, 1));

                ((TextView) menuView.findViewById(2131362592)).setOnClickListener(new FilterToggleListener(listActivity4, menuView, 2));

                // The popup is anchored under the filter button and shifted left by 172 dp.
                popupWindow.showAsDropDown((ImageButton) listActivity4.filterButton.getValue(), (int) (-(172.0f * Resources.getSystem().getDisplayMetrics().density)), 0);
                break;
            default:
                ListActivity listActivity5 = activity;

                listActivity5.startActivity(new Intent(listActivity5, SearchActivity.class));
                break;
        }
    }
}
