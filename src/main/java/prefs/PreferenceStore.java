package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.test.hftq.application.RBApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's key-value settings, kept in the private file FILE_NAME_DOCUMENT_SHARE. The splash sets
 * {@link #preferences} and {@link #editor} early; any read before that opens the file itself.
 * Values written in this process are also kept in {@link #cache}, which reads look at first.
 */
public final class PreferenceStore {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public static final Map<String, Object> cache = new HashMap<>();

    public static SharedPreferences getPreferences() {
        if (preferences == null && RBApplication.instance != null) {
            preferences = RBApplication.instance.getSharedPreferences("FILE_NAME_DOCUMENT_SHARE", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    private static SharedPreferences.Editor edit() {
        if (editor == null && getPreferences() != null) editor = preferences.edit();
        return editor;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        Object cached = cache.get(key);
        if (cached instanceof Boolean) return (Boolean) cached;
        SharedPreferences prefs = getPreferences();
        return prefs != null ? prefs.getBoolean(key, defaultValue) : defaultValue;
    }

    public static void putBoolean(String key, boolean value) {
        cache.put(key, value);
        SharedPreferences.Editor e = edit();
        if (e != null) e.putBoolean(key, value).apply();
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static int getInt(int defaultValue, String key) {
        Object cached = cache.get(key);
        if (cached instanceof Integer) return (Integer) cached;
        SharedPreferences prefs = getPreferences();
        return prefs != null ? prefs.getInt(key, defaultValue) : defaultValue;
    }

    public static void putInt(int value, String key) {
        cache.put(key, value);
        SharedPreferences.Editor e = edit();
        if (e != null) e.putInt(key, value).apply();
    }

    public static long getLong(long defaultValue, String key) {
        Object cached = cache.get(key);
        if (cached instanceof Long) return (Long) cached;
        SharedPreferences prefs = getPreferences();
        return prefs != null ? prefs.getLong(key, defaultValue) : defaultValue;
    }
}
