// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout: a FrameLayout whose children's
// LayoutParams can carry a Behavior (the bottom sheet's is a BottomSheetBehavior).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) { super(context); }

    /** Attached to a child through its LayoutParams. */
    public abstract static class Behavior<V extends View> {
        public Behavior() {}
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        private Behavior behavior;

        public LayoutParams(int width, int height) { super(width, height); }

        public Behavior getBehavior() { return behavior; }

        public void setBehavior(Behavior behavior) { this.behavior = behavior; }
    }
}
