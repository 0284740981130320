// Stand-in for androidx.core.app.NotificationCompat: its Builder collects the parts of a notification
// and build() hands them to the platform Notification.Builder; DecoratedCustomViewStyle keeps the
// system decoration around custom content views.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

public class NotificationCompat {
    /** Style applied to a notification. */
    public abstract static class Style {
        abstract Notification.Style platformStyle();
    }

    public static class DecoratedCustomViewStyle extends Style {
        @Override Notification.Style platformStyle() { return new Notification.DecoratedCustomViewStyle(); }
    }

    public static class Builder {
        private final Context context;
        private final String channelId;
        public CharSequence contentTitle;
        public CharSequence contentText;
        public PendingIntent contentIntent;
        public int priority;
        public RemoteViews customContentView;
        public RemoteViews customBigContentView;
        public Style style;
        /** Holds the small icon (field icon) and flags such as auto-cancel. */
        public final Notification notification = new Notification();

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            notification.when = System.currentTimeMillis();
        }

        /** Text as shown: null stays null, longer than 5120 chars is cut there. */
        public static CharSequence toText(CharSequence text) {
            if (text == null) return null;
            return text.length() > 5120 ? text.subSequence(0, 5120) : text;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            if (autoCancel) notification.flags |= Notification.FLAG_AUTO_CANCEL;
            else notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification.Builder b = new Notification.Builder(context, channelId)
                    .setWhen(notification.when)
                    .setSmallIcon(notification.icon)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setContentIntent(contentIntent)
                    .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                    .setPriority(priority);
            if (customContentView != null) b.setCustomContentView(customContentView);
            if (customBigContentView != null) b.setCustomBigContentView(customBigContentView);
            if (style != null) b.setStyle(style.platformStyle());
            return b.build();
        }
    }
}
