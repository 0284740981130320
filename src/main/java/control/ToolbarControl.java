package control;

/**
 * A toolbar that follows the page's vertical drags: it grows or shrinks with the drag, settles
 * when the drag ends, and shows the doodle undo/redo arrows.
 */
public interface ToolbarControl {
    void setDoodleState(Boolean enablePrevious, Boolean enableNext);

    boolean isAnimating();

    /** Takes a drag delta and returns the part the toolbar did not use. */
    float onVerticalDrag(float dy);

    void settleToolbar();
}
