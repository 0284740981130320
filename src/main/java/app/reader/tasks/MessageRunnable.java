package app.reader.tasks;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows a short toast with a string resource on the thread that runs it (BaseActivity.showMessage
 * posts it to the UI thread).
 */
public final class MessageRunnable implements Runnable {
    public final Activity activity;
    public final int messageId;
    public final int kind;

    public MessageRunnable(Activity activity, int messageId, int kind) {
        this.activity = activity;
        this.messageId = messageId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Toast.makeText(activity, messageId, Toast.LENGTH_SHORT).show();
    }
}
