package app.init;

/**
 * Work the splash's idle task runs once after the preferences are set up. The app registers no
 * such work, so run() has nothing to do.
 */
public final class StartupHooks {
    private StartupHooks() {
    }

    public static void run() {
    }
}
