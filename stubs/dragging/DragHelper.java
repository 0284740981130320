// Stand-in for androidx.customview.widget.ViewDragHelper: whether it is settling.
package dragging;

public class DragHelper {
    public boolean settling;

    public boolean isSettling() {
        return settling;
    }
}
