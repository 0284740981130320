package app.ui.dialog;

/** Marks the screen that an InputDialog renames for: the tool result screen (ToolsResultActivity). */
public interface ResultHost {
}
