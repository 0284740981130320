package settings;

/**
 * Reader switch that SplashActivity turns on for every cold start that shows the splash.
 */
public final class ReaderSettings {
    public static boolean enabled;

    private ReaderSettings() {
    }
}
