/*
 * Empty session file set whose getters all return null, plus small logging helpers that write
 * under the FirebaseCrashlytics tag.
 */
package crash.nativesession;

import android.util.Log;

import K5.SessionMetadata;

import java.io.File;

/** Null implementation of {@link NativeSessionFiles} that also logs under the Crashlytics tag */
public final class NoOpNativeSessionFiles implements NativeSessionFiles {
    /**
     * Shared instance; the class keeps no state, so one object can serve all callers.
     */
    public static final NoOpNativeSessionFiles INSTANCE = new NoOpNativeSessionFiles();

    @Override
    public File getCrashDir() {
        return null;
    }

    @Override
    public File getSessionsDir() {
        return null;
    }

    @Override
    public File getPrivateDir() {
        return null;
    }

    @Override
    public File getNativeDir() {
        return null;
    }

    @Override
    public File getReportsDir() {
        return null;
    }

    @Override
    public File getMinidumpsDir() {
        return null;
    }

    @Override
    public SessionMetadata getMetadata() {
        return null;
    }

    // Levels from INFO (4) upwards are always logged
    public boolean isLoggable(int logLevel) {
        // Below INFO, the tag's own log level decides. Debug (3) and verbose (2) messages appear
        // only when that level is enabled for the tag, while warnings (5) always pass.
        return 4 <= logLevel || Log.isLoggable("FirebaseCrashlytics", logLevel);
    }

    public void logDebug(String message) {
        if (this.isLoggable(3)) Log.d("FirebaseCrashlytics", message, null);
    }

    public void logVerbose(String message) {
        if (this.isLoggable(2)) Log.v("FirebaseCrashlytics", message, null);
    }

    public void logWarning(String message, Exception error) {
        if (this.isLoggable(5)) Log.w("FirebaseCrashlytics", message, error);
    }
}
