/*
 * Click listener for the debug home screen. registerClick 0 closes the screen, 1 and 2 open the
 * config and log screens, and any other value opens the scale list screen. Each screen is opened
 * through an explicit Intent started from the stored activity.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import com.test.hftq.debug.DebugConfigActivity;
import com.test.hftq.debug.DebugHomeActivity;
import com.test.hftq.debug.DebugLogActivity;
import com.test.hftq.debug.DebugScaleListActivity;

public final class HomeClickHandler implements View.OnClickListener {
    public final int registerClick;
    public final DebugHomeActivity activity;

    public HomeClickHandler(DebugHomeActivity debugHomeActivity, int registerClick) {
        this.registerClick = registerClick;
        this.activity = debugHomeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.registerClick) {
            case 0: {
                int i = DebugHomeActivity.DEFAULT_FLAG;
                // finish closes only this screen and starts nothing in its place.
                this.activity.finish();
                return;
            }
            case 1: {
                int i = DebugHomeActivity.DEFAULT_FLAG;
                this.activity.startActivity(new Intent(this.activity, DebugConfigActivity.class));
                return;
            }
            case 2: {
                int i = DebugHomeActivity.DEFAULT_FLAG;
                this.activity.startActivity(new Intent(this.activity, DebugLogActivity.class));
                return;
            }
            default: {
                int i = DebugHomeActivity.DEFAULT_FLAG;
                // Values outside 0 to 2, negatives included, land here.
                this.activity.startActivity(new Intent(this.activity, DebugScaleListActivity.class));
                return;
            }
        }
    }
}
