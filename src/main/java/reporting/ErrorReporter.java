package reporting;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reports a handled failure to the log; instance is the crash reporter (lazily).
 */
public final class ErrorReporter {
    public static final Sa.l_2 instance = L2.a_2.z(FirebaseCrashlytics::getInstance);

    private ErrorReporter() {
    }

    public static void report(Exception e) {
        Log.w("ErrorReporter", e);
    }
}
