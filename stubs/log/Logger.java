// Stand-in for androidx.work.Logger (written log.Logger): one shared logger writing to android.util.Log.
package log;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
