package viewer;

import android.app.Activity;

/**
 * Host of a ViewerFragment: told when its notice was confirmed (ClickDispatcher 5). By default the
 * host screen closes (a file that can't be opened); the merge screens drop the file they asked about.
 */
public interface ViewerCallback {
    default void onItemRemoved() {
        if (this instanceof Activity) {
            ((Activity) this).finish();
        }
    }
}
