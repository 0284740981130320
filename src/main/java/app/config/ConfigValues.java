/*
 * Typed lookups of configuration keys that read Firebase Remote Config once isUsingRemote reports
 * true, and otherwise read the local DefaultConfig.defaults map. On the remote path getLong,
 * getDouble and getString try the handler's c cache first and its d cache second. They call
 * handler.a only when the value came from c, and call ConfigGetParameterHandler.d before falling
 * back to zero or an empty string. On the local path a key counts only when its stored value has
 * exactly the requested boxed type; anything else gives false, 0, 0.0 or an empty string.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import org.json.JSONException;

import com.google.firebase.FirebaseApp;

public abstract class ConfigValues {
    public static final FirebaseRemoteConfig remoteConfig;
    public static boolean initialized = false;
    
    static {
        // Fetched once in the static initializer, so every getter shares one remoteConfig
        // instance.
        final FirebaseRemoteConfig instance = ((RemoteConfigComponent) FirebaseApp.c().b(RemoteConfigComponent.class)).c();
        Intrinsics.checkNotNullExpressionValue((Object) instance, "getInstance()");
        remoteConfig = instance;
    }
    
    public static boolean getBoolean(final String key) {
        Intrinsics.checkNotNullParameter((Object) key, "key");
        final boolean usingRemote = isUsingRemote();
        final boolean fallback = false;
        final boolean falseValue = false;
        boolean booleanValue = fallback;
        if (usingRemote) {
            booleanValue = ConfigValues.remoteConfig.a(key);
        }
        else {
            // Locally only a Boolean counts: billing_inter gives true, while prodv, stored as a
            // Long, gives false, as does a missing key.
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
        Intrinsics.checkNotNullParameter((Object) key, "key");
        final boolean usingRemote = isUsingRemote();
        Long value = null;
        long result = 0L;
        if (usingRemote) {
            // Active values first, then the defaults
            final ConfigGetParameterHandler handler = ConfigValues.remoteConfig.h;
            final ConfigCacheClient activeCache = handler.c;
            final ConfigContainer active = ConfigGetParameterHandler.b(activeCache);
            Long activeValue;
            if (active != null) {
                try {
                    // A JSONException for a missing or unconvertible key counts as no value, which
                    // passes the lookup on to the d cache.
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
                // handler.a receives a freshly fetched container from the c cache, not the active
                // variable.
                handler.a(key, ConfigGetParameterHandler.b(activeCache));
                result = activeValue;
            }
            else {
                final ConfigContainer defaultsContainer = ConfigGetParameterHandler.b(handler.d);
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
                    // Reached when neither cache has the key; the method then returns 0.
                    ConfigGetParameterHandler.d(key, "Long");
                }
            }
        }
        else {
            final Object defaultValue = ((Map) DefaultConfig.defaults).get(key);
            // Only Long values count locally: int_chill gives 30, while billing_inter, a Boolean,
            // gives 0.
            if (defaultValue instanceof Long) {
                value = (Long) defaultValue;
            }
            if (value != null) {
                result = value;
            }
        }
        return result;
    }
    
    /**
     * Same order as getLong: active values, then the defaults, then 0.0; locally only Double
     * values count.
     */
    public static double getDouble(final String key) {
        Intrinsics.checkNotNullParameter((Object) key, "key");
        if (isUsingRemote()) {
            final ConfigGetParameterHandler handler = ConfigValues.remoteConfig.h;
            for (final ConfigCacheClient cache : new ConfigCacheClient[] { handler.c, handler.d }) {
                final ConfigContainer container = ConfigGetParameterHandler.b(cache);
                if (container != null) {
                    try {
                        final double value = container.b.getDouble(key);
                        // Only a hit from the first cache reaches handler.a; a hit from d returns
                        // without it.
                        if (cache == handler.c) {
                            handler.a(key, container);
                        }
                        return value;
                    }
                    catch (final JSONException ex) {
                    }
                }
            }
            ConfigGetParameterHandler.d(key, "Double");
            return 0.0;
        }
        final Object defaultValue = ((Map) DefaultConfig.defaults).get(key);
        // A Long default such as int_chill gives 0.0 here, not 30.0, because no numeric conversion
        // is tried.
        return defaultValue instanceof Double ? (Double) defaultValue : 0.0;
    }
    
    public static String getString(final String key) {
        Intrinsics.checkNotNullParameter((Object) key, "key");
        final boolean usingRemote = isUsingRemote();
        final String empty = "";
        String obj;
        if (usingRemote) {
            // Active values first, then the defaults
            final ConfigGetParameterHandler handler = ConfigValues.remoteConfig.h;
            final ConfigCacheClient activeCache = handler.c;
            // ConfigGetParameterHandler.c returns null for a miss, which sends the lookup on to
            // the d cache.
            final String activeValue = ConfigGetParameterHandler.c(activeCache, key);
            if (activeValue != null) {
                handler.a(key, ConfigGetParameterHandler.b(activeCache));
                obj = activeValue;
            }
            else {
                final String defaultValue = ConfigGetParameterHandler.c(handler.d, key);
                if (defaultValue != null) {
                    obj = defaultValue;
                }
                else {
                    ConfigGetParameterHandler.d(key, "String");
                    obj = empty;
                }
            }
        }
        else {
            final Object value = ((Map) DefaultConfig.defaults).get(key);
            String localValue;
            // Only String values count locally; a Boolean or Long default gives an empty string.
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
    
    public static boolean isUsingRemote() {
        // Latches: once remoteConfig.a("DEFAULT_CONFIG") returns true the remote path is used from
        // then on, while a false answer is asked again on every call.
        if (!ConfigValues.initialized) {
            ConfigValues.initialized = ConfigValues.remoteConfig.a("DEFAULT_CONFIG");
        }
        return ConfigValues.initialized;
    }
}
