package app.session;

/**
 * State of the current app session. The splash's idle task reads counter once at start-up; nothing
 * in the app counts into it, so it stays 0.
 */
public final class SessionState {
    public static int counter;

    private SessionState() {
    }
}
