// Stand-in for androidx.compose.ui.platform.AndroidComposeView as the accessibility/capture code uses it.
package composeui;

import android.view.MotionEvent;

public class ComposeHostView {
    public boolean hoverExitPending;
    public MotionEvent previousMotionEvent;
    private final SemanticsOwner semanticsOwner = new SemanticsOwner();

    public void sendMotionEvent(MotionEvent event) {
    }

    public void measureAndLayout(boolean sendPointerUpdate) {
    }

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    /** The semantics tree: its root node. */
    public static class SemanticsOwner {
        private final semantics.UiNode root = new semantics.UiNode();

        public semantics.UiNode getRoot() {
            return root;
        }
    }
}
