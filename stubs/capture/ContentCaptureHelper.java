// Stand-in for Compose's AndroidContentCaptureManager as its periodic check uses it.
package capture;

public class ContentCaptureHelper {
    public composeui.ComposeHostView view;
    public intmaps.IntKeyMap previousNodes = new intmaps.IntKeyMap();
    public composeui.SemanticsSnapshot previousRoot;
    public boolean pendingCheck;
    public boolean enabled;
    private final intmaps.IntKeyMap current = new intmaps.IntKeyMap();

    public boolean isEnabled() {
        return enabled;
    }

    public void checkRemovedNodes(semantics.UiNode root, composeui.SemanticsSnapshot previous) {
    }

    public void checkAddedNodes(semantics.UiNode root, composeui.SemanticsSnapshot previous) {
    }

    public intmaps.IntKeyMap currentNodes() {
        return current;
    }

    public void updateText(int id, String text) {
    }
}
