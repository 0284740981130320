/*
 * Returns one of the debug home screen's buttons, chosen by index: 0 the back button, 1 config, 2
 * log, and any other index the scale list button.
 */
package app.list;

import com.test.hftq.R;
import com.test.hftq.debug.DebugHomeActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class HomeViewFinder implements eb.a_2 {
    public final int index;
    public final DebugHomeActivity activity;

    public HomeViewFinder(DebugHomeActivity debugHomeActivity, int index) {
        this.index = index;
        this.activity = debugHomeActivity;
    }

    @Override
    public final Object b() {
        // The view is looked up on each call and not cached; findViewById gives null if the
        // current layout has no such id.
        AppCompatActivity activityRef = this.activity;
        switch (this.index) {
            case 0: {
                int i = DebugHomeActivity.DEFAULT_FLAG;
                return activityRef.findViewById(R.id.backButton);
            }
            case 1: {
                int i = DebugHomeActivity.DEFAULT_FLAG;
                return activityRef.findViewById(R.id.configButton);
            }
            case 2: {
                int i = DebugHomeActivity.DEFAULT_FLAG;
                return activityRef.findViewById(R.id.logButton);
            }
            default: {
                int i = DebugHomeActivity.DEFAULT_FLAG;
                return activityRef.findViewById(R.id.scaleListButton);
            }
        }
    }
}
