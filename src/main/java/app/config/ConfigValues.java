package app.config;

import fb.Intrinsics;

import java.util.Map;

import m6.b_2;
import m6.e_2;

import n6.c_2;
import n6.g_2;

import org.json.JSONException;

import u5.f_2;

/**
 * Reads config values from the remote config once the call to remoteConfig.a("DEFAULT_CONFIG") in
 * isUsingRemote returns true, and from DefaultConfig.defaults until then.
 */
public abstract class ConfigValues {
    public static final b_2 remoteConfig;
    /**
     * Latches: once true it stays true, while false every getter calls the remote config again.
     */
    public static boolean initialized = false;
    
    static {
        final b_2 instance = ((e_2) f_2.c().b(e_2.class)).c();
        Intrinsics.d((Object) instance, "getInstance()");
        remoteConfig = instance;
    }
    
    public static boolean getBoolean(final String key) {
        Intrinsics.e((Object) key, "key");
        final boolean usingRemote = isUsingRemote();
        final boolean fallback = false;
        final boolean falseValue = false;
        boolean booleanValue = fallback;
        if (usingRemote) {
            booleanValue = ConfigValues.remoteConfig.a(key);
        }
        else {
            // A missing key, or a value that is not a Boolean, reads as false.
            final Object value = ((Map) DefaultConfig.defaults).get(key);
            Boolean defaultValue;
            if (value instanceof Boolean) {
                defaultValue = (Boolean) value;
            }
            else {
                defaultValue = null;
            }
            if (defaultValue != null) {
                booleanValue = falseValue;
                if (defaultValue) {
                    booleanValue = true;
                }
            }
        }
        return booleanValue;
    }
    
    public static long getLong(final String key) {
        Intrinsics.e((Object) key, "key");
        final boolean usingRemote = isUsingRemote();
        Long value = null;
        long result = 0L;
        if (usingRemote) {
            // Active values first, then the defaults
            final g_2 handler = ConfigValues.remoteConfig.h;
            final n6.b_2 activeCache = handler.c;
            final c_2 active = g_2.b(activeCache);
            Long activeValue;
            if (active != null) {
                try {
                    activeValue = active.b.getLong(key);
                }
                catch (final JSONException ex) {
                    activeValue = null;
                }
            }
            else {
                activeValue = null;
            }
            if (activeValue != null) {
                handler.a(key, g_2.b(activeCache));
                result = activeValue;
            }
            else {
                final c_2 defaultsContainer = g_2.b(handler.d);
                if (defaultsContainer != null) {
                    try {
                        value = defaultsContainer.b.getLong(key);
                    }
                    catch (final JSONException ex2) {
                    }
                }
                if (value != null) {
                    result = value;
                }
                else {
                    // Neither the active values nor the defaults hold the key, so the result stays
                    // 0.
                    g_2.d(key, "Long");
                }
            }
        }
        else {
            final Object defaultValue = ((Map) DefaultConfig.defaults).get(key);
            // Only Long values count, so an Integer stored under the key reads as 0.
            if (defaultValue instanceof Long) {
                value = (Long) defaultValue;
            }
            if (value != null) {
                result = value;
            }
        }
        return result;
    }
    
    public static String getString(final String key) {
        Intrinsics.e((Object) key, "key");
        final boolean usingRemote = isUsingRemote();
        final String empty = "";
        String obj;
        if (usingRemote) {
            // Active values first, then the defaults
            final g_2 handler = ConfigValues.remoteConfig.h;
            final n6.b_2 activeCache = handler.c;
            final String activeValue = g_2.c(activeCache, key);
            if (activeValue != null) {
                handler.a(key, g_2.b(activeCache));
                obj = activeValue;
            }
            else {
                final String defaultValue = g_2.c(handler.d, key);
                if (defaultValue != null) {
                    obj = defaultValue;
                }
                else {
                    // Neither source holds the key, so the caller gets an empty string, not null.
                    g_2.d(key, "String");
                    obj = empty;
                }
            }
        }
        else {
            final Object value = ((Map) DefaultConfig.defaults).get(key);
            String localValue;
            if (value instanceof String) {
                localValue = (String) value;
            }
            else {
                localValue = null;
            }
            if (localValue != null) {
                obj = localValue;
            }
            else {
                obj = "";
            }
        }
        return obj;
    }
    
    /**
     * Only a true answer is cached; the "DEFAULT_CONFIG" entry in DefaultConfig is never read
     * here.
     */
    public static boolean isUsingRemote() {
        if (!ConfigValues.initialized) {
            ConfigValues.initialized = ConfigValues.remoteConfig.a("DEFAULT_CONFIG");
        }
        return ConfigValues.initialized;
    }
}
