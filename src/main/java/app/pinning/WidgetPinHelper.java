package app.pinning;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

/** Asks the launcher to pin one of the app's widgets (Android 8+; launchers without pinning ignore it). */
public final class WidgetPinHelper {
    private WidgetPinHelper() {
    }

    public static boolean requestPin(AppWidgetManager manager, ComponentName provider) {
        return manager.isRequestPinAppWidgetSupported() && manager.requestPinAppWidget(provider, null, null);
    }
}
