package notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's notification channel (Android 8+): default importance; configure leaves the platform's
 * channel defaults as they are.
 */
public final class NotificationChannelHelper {
    private NotificationChannelHelper() {
    }

    public static NotificationChannel create(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void configure(NotificationChannel channel) {
    }
}
