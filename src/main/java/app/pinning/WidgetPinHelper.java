package app.pinning;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

// Asks the launcher to pin an app widget of the given provider.
public final class WidgetPinHelper {
    public static boolean requestPin(AppWidgetManager manager, ComponentName provider) {
        return manager.requestPinAppWidget(provider, null, null);
    }
}
