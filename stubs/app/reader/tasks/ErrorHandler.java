// Stand-in for the office engine's error reporter (what TaskHost.getErrorHandler() returns): logs
// an error and keeps the last one, with whether it stopped the document from loading.
package app.reader.tasks;

import android.util.Log;

public class ErrorHandler {
    public Throwable lastError;
    public boolean lastFatal;

    public void handle(Throwable error, boolean fatal) {
        lastError = error;
        lastFatal = fatal;
        Log.e("ErrorHandler", fatal ? "document stopped loading" : "document error", error);
    }
}
