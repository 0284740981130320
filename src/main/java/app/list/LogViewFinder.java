/*
 * Looks up a view of the debug log screen by index: 0 the back button, 1 the list RecyclerView,
 * and any other index the empty-state view.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.R;
import com.test.hftq.debug.DebugLogActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class LogViewFinder implements eb.a_2 {
    public final int index;
    public final DebugLogActivity activity;

    public LogViewFinder(DebugLogActivity debugLogActivity, int index) {
        this.index = index;
        this.activity = debugLogActivity;
    }

    @Override
    public final Object b() {
        AppCompatActivity activityRef = this.activity;
        switch (this.index) {
            case 0: {
                int i = DebugLogActivity.DEFAULT_FLAG;
                return activityRef.findViewById(R.id.backButton);
            }
            case 1: {
                int i = DebugLogActivity.DEFAULT_FLAG;
                // The cast throws ClassCastException if the recyclerView id belongs to a view of
                // another type.
                return (RecyclerView) activityRef.findViewById(R.id.recyclerView);
            }
            default: {
                int i = DebugLogActivity.DEFAULT_FLAG;
                return activityRef.findViewById(R.id.emptyView);
            }
        }
    }
}
