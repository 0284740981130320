package debug;

/**
 * Debug trace value that SplashActivity reads in debug mode (the "debug" extra of a debuggable
 * build); nothing sets it, so it reads 0.
 */
public final class DebugTrace {
    public static int value;

    private DebugTrace() {
    }
}
