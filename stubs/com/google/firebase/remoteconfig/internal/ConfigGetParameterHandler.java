// Stand-in for com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler (written n6.g_2): looks values up in the activated (c) and default (d) caches. Member names are the ones the code calls: b(cache) = the cache's container, c(cache, key) = its string value, d(key, type) = log a missing value, a(key, container) = tell listeners a value was read (none here).
package com.google.firebase.remoteconfig.internal;

import android.util.Log;
import org.json.JSONException;

public final class ConfigGetParameterHandler {
    public final ConfigCacheClient c;
    public final ConfigCacheClient d;

    public ConfigGetParameterHandler(ConfigCacheClient activated, ConfigCacheClient defaults) {
        this.c = activated;
        this.d = defaults;
    }

    public static ConfigContainer b(ConfigCacheClient cache) {
        return cache.getBlocking();
    }

    public static String c(ConfigCacheClient cache, String key) {
        ConfigContainer container = b(cache);
        if (container == null) {
            return null;
        }
        try {
            return container.b.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static void d(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    public void a(String key, ConfigContainer container) {
    }
}
