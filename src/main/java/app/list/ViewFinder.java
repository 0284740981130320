/*
 * Looks up a view of the debug config screen: index 0 gives the back button and any other index
 * the config RecyclerView. The lookup runs on each call, so null comes back if the current layout
 * lacks the id.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.R;
import com.test.hftq.debug.DebugConfigActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class ViewFinder implements eb.a_2 {
    public final int index;
    public final DebugConfigActivity activity;

    public ViewFinder(DebugConfigActivity debugConfigActivity, int index) {
        this.index = index;
        this.activity = debugConfigActivity;
    }

    @Override
    public final Object b() {
        AppCompatActivity activityRef = this.activity;
        switch (this.index) {
            case 0: {
                int i = DebugConfigActivity.DEFAULT_FLAG;
                return activityRef.findViewById(R.id.backButton);
            }
            default: {
                int i = DebugConfigActivity.DEFAULT_FLAG;
                return (RecyclerView) activityRef.findViewById(R.id.configRecyclerView);
            }
        }
    }
}
