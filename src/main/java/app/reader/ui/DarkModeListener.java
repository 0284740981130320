/*
 * Callbacks a host activity implements to hear about settings and dark-mode changes.
 */
package app.reader.ui;

public interface DarkModeListener {
    void onSettingsChanged();

    void onDarkModeChanged(boolean enabled);
}
