package views;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.test.hftq.R;

/**
 * The tab widget's views: each button opens the splash with the PARAM_ACTION that SplashIntentRouter
 * routes (1 search, 2 all files, 3 recent, 4 bookmarks).
 */
public final class TabWidgetViews {
    private TabWidgetViews() {
    }

    public static RemoteViews build(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_tab);
        int[] buttons = {R.id.widget_search, R.id.widget_all, R.id.widget_recent, R.id.widget_bookmarks};
        for (int i = 0; i < buttons.length; i++) {
            int action = i + 1;
            // The splash is named by its class name so the widget does not need the splash's classes to build.
            Intent intent = new Intent().setClassName(context, "com.test.hftq.splash.SplashActivity")
                    .putExtra("PARAM_ACTION", action)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The request code keeps the four intents apart (they differ only in extras).
            views.setOnClickPendingIntent(buttons[i], PendingIntent.getActivity(context, action, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        return views;
    }
}
