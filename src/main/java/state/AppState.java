package state;

// App-wide state flag; SettingsActivity clears it each time the settings screen is created.
public final class AppState {
    public static boolean flag;
}
