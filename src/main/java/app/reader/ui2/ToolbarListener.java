package app.reader.ui2;

/**
 * Receives the PDF toolbar's button clicks by view id.
 */
public interface ToolbarListener {
    void onToolbarClick(int id);
}
