/*
 * Turns a click into an activity start from MainActivity, choosing the extras to put on a stored
 * Intent by an integer action fixed at construction. Actions 0 to 4 send an action code, actions 5
 * to 12 send a page position and a filter, and any other value asks for a scan to PDF. Actions 5
 * to 10 also hide every guide view and the guide overlay after the start, so one click both
 * navigates and dismisses the guide. The Intent and activity come from the caller; the listener
 * only adds extras and starts it.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.test.hftq.main.MainActivity;

import java.util.Iterator;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 12, including negatives, fall through to
     * the scan-to-PDF default.
     */
    public final int action;
    public final MainActivity activity;
    /**
     * Extras are written onto this Intent itself, since putExtra returns the same Intent, so they
     * stay on it after the click and a later click overwrites the same keys.
     */
    public final Intent intent;

    public ActionClickListener(MainActivity mainActivity, Intent intent, int action) {
        this.action = action;
        this.activity = mainActivity;
        this.intent = intent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Actions 0 to 4 map to an action code one higher: action 3, for example, starts the
            // activity with KEY_ACTION_CODE 4.
            case 0:
                int i = MainActivity.DEFAULT_REQUEST_CODE;
                activity.startActivity(intent.putExtra("KEY_ACTION_CODE", 1));
                return;
            case 1:
                int i2 = MainActivity.DEFAULT_REQUEST_CODE;
                activity.startActivity(intent.putExtra("KEY_ACTION_CODE", 2));
                return;
            case 2:
                int i3 = MainActivity.DEFAULT_REQUEST_CODE;
                activity.startActivity(intent.putExtra("KEY_ACTION_CODE", 3));
                return;
            case 3:
                int i4 = MainActivity.DEFAULT_REQUEST_CODE;
                activity.startActivity(intent.putExtra("KEY_ACTION_CODE", 4));
                return;
            case 4:
                int i5 = MainActivity.DEFAULT_REQUEST_CODE;
                activity.startActivity(intent.putExtra("KEY_ACTION_CODE", 5));
                return;
            // Actions 5 to 10 send KEY_FILTER 0 with a page position that does not follow the
            // action order: 5 gives 0, 6 gives 3, 7 gives 1, 8 gives 2, 9 gives 4 and 10 gives 5.
            case 5:
                int i6 = MainActivity.DEFAULT_REQUEST_CODE;
                activity.startActivity(intent.putExtra("KEY_PAGE_POSITION", 0).putExtra("KEY_FILTER", 0));
                // Hiding runs after startActivity has been called; every view from getGuideViews
                // is set to GONE (8) before the overlay.
                Iterator it = activity.getGuideViews().iterator();
                while (it.hasNext()) {
                    ((View) it.next()).setVisibility(8);
                }
                activity.getGuideOverlay().setVisibility(8);
                return;
            case 6:
                int i7 = MainActivity.DEFAULT_REQUEST_CODE;
                activity.startActivity(intent.putExtra("KEY_PAGE_POSITION", 3).putExtra("KEY_FILTER", 0));
                Iterator it2 = activity.getGuideViews().iterator();
                while (it2.hasNext()) {
                    ((View) it2.next()).setVisibility(8);
                }
                activity.getGuideOverlay().setVisibility(8);
                return;
            case 7:
                int i8 = MainActivity.DEFAULT_REQUEST_CODE;
                activity.startActivity(intent.putExtra("KEY_PAGE_POSITION", 1).putExtra("KEY_FILTER", 0));
                Iterator it3 = activity.getGuideViews().iterator();
                while (it3.hasNext()) {
                    ((View) it3.next()).setVisibility(8);
                }
                activity.getGuideOverlay().setVisibility(8);
                return;
            case 8:
                int i9 = MainActivity.DEFAULT_REQUEST_CODE;
                activity.startActivity(intent.putExtra("KEY_PAGE_POSITION", 2).putExtra("KEY_FILTER", 0));
                Iterator it4 = activity.getGuideViews().iterator();
                while (it4.hasNext()) {
                    ((View) it4.next()).setVisibility(8);
                }
                activity.getGuideOverlay().setVisibility(8);
                return;
            case 9:
                int i10 = MainActivity.DEFAULT_REQUEST_CODE;
                activity.startActivity(intent.putExtra("KEY_PAGE_POSITION", 4).putExtra("KEY_FILTER", 0));
                Iterator it5 = activity.getGuideViews().iterator();
                while (it5.hasNext()) {
                    ((View) it5.next()).setVisibility(8);
                }
                activity.getGuideOverlay().setVisibility(8);
                return;
            case 10:
                int i11 = MainActivity.DEFAULT_REQUEST_CODE;
                activity.startActivity(intent.putExtra("KEY_PAGE_POSITION", 5).putExtra("KEY_FILTER", 0));
                Iterator it6 = activity.getGuideViews().iterator();
                while (it6.hasNext()) {
                    ((View) it6.next()).setVisibility(8);
                }
                activity.getGuideOverlay().setVisibility(8);
                return;
            // Actions 11 and 12 open page 0 with filters 1 and 2 and, unlike 5 to 10, leave the
            // guide views and overlay as they are.
            case 11:
                int i12 = MainActivity.DEFAULT_REQUEST_CODE;
                activity.startActivity(intent.putExtra("KEY_PAGE_POSITION", 0).putExtra("KEY_FILTER", 1));
                return;
            case 12:
                int i13 = MainActivity.DEFAULT_REQUEST_CODE;
                activity.startActivity(intent.putExtra("KEY_PAGE_POSITION", 0).putExtra("KEY_FILTER", 2));
                return;
            // Any unlisted action, such as 13 or -1, puts KEY_SCAN_TO_PDF true and no page or
            // filter extras.
            default:
                int i14 = MainActivity.DEFAULT_REQUEST_CODE;
                activity.startActivity(intent.putExtra("KEY_SCAN_TO_PDF", true));
                return;
        }
    }
}
