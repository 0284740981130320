package startup;

/**
 * Marks the activity that runs the app's start-up (SplashActivity); it declares no methods.
 */
public interface StartupCallback {
}
