package app.tools;

/**
 * Host of a ToolFragment (the password sheet): gets the password that opened the file, or "" when
 * the sheet was closed without one.
 */
public interface ToolCallback {
    void onPasswordEntered(String password);
}
