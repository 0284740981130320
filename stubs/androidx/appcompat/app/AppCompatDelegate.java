// Stand-in for androidx.appcompat.app.AppCompatDelegate: the per-app locales, which from Android 13 on are
// handed to the platform's LocaleManager (it keeps them across starts) and before that kept for the process;
// they are applied as the default locale (activities started afterwards use them); the default night mode,
// kept for the process (the activity stand-ins draw with the app's own theme, so no screen is re-themed).
package androidx.appcompat.app;

import android.app.ActivityThread;
import android.app.LocaleManager;
import android.os.Build;
import android.os.LocaleList;
import androidx.core.os.LocaleListCompat;

public abstract class AppCompatDelegate {
    private static LocaleListCompat applicationLocales = LocaleListCompat.forLanguageTags("");

    private static int defaultNightMode = -100;

    public static void setDefaultNightMode(int mode) {
        defaultNightMode = mode;
    }

    public static LocaleListCompat getApplicationLocales() {
        LocaleManager manager = localeManager();
        return manager != null ? LocaleListCompat.wrap(manager.getApplicationLocales()) : applicationLocales;
    }

    public static void setApplicationLocales(LocaleListCompat locales) {
        LocaleManager manager = localeManager();
        if (manager != null) manager.setApplicationLocales(locales.unwrap());
        else applicationLocales = locales;
        LocaleList list = locales.unwrap();
        if (!list.isEmpty()) {
            java.util.Locale.setDefault(list.get(0));
            LocaleList.setDefault(list);
        }
    }

    private static LocaleManager localeManager() {
        android.app.Application app = ActivityThread.currentApplication();
        return Build.VERSION.SDK_INT >= 33 && app != null ? app.getSystemService(LocaleManager.class) : null;
    }
}
