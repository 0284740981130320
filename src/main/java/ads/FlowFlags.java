package ads;

/**
 * Flag of the splash ad flow: SplashActivity.startNextScreen clears it when it leaves the splash
 * for the next screens.
 */
public final class FlowFlags {
    public static boolean flag;

    private FlowFlags() {
    }
}
