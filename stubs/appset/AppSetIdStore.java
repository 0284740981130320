// Stand-in for play-services-appset's id store (written appset.AppSetIdStore): the context it works in and
// the shared preferences "app_set_id_storage" that hold the id, its creation time and its last-used time.
package appset;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetIdStore {
    public final Object context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /** Marks the stored id as used now (the time its 390-day expiry counts from). */
    public static void ensureId(Context context) throws AppSetIdException {
        if (!getPrefs(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }
}
