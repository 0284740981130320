package passwordinput;

/** Host of a ToolsFragment (lock / unlock): told when the file it chose has been changed. */
public interface DialogCallback {
    void removeSelected();
}
