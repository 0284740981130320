// Stand-in for androidx.appcompat.app.AppCompatDelegate: the per-app locales, kept for the process and
// applied as the default locale (activities started afterwards use them); the default night mode, kept
// for the process (the activity stand-ins draw with the app's own theme, so no screen is re-themed).
package androidx.appcompat.app;

import android.os.LocaleList;
import androidx.core.os.LocaleListCompat;

public abstract class AppCompatDelegate {
    private static LocaleListCompat applicationLocales = LocaleListCompat.forLanguageTags("");

    private static int defaultNightMode = -100;

    public static void setDefaultNightMode(int mode) {
        defaultNightMode = mode;
    }

    public static LocaleListCompat getApplicationLocales() { return applicationLocales; }

    public static void setApplicationLocales(LocaleListCompat locales) {
        applicationLocales = locales;
        LocaleList list = locales.unwrap();
        if (!list.isEmpty()) {
            java.util.Locale.setDefault(list.get(0));
            LocaleList.setDefault(list);
        }
    }
}
