// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (written m6.b_2): plain by rule, no network.
// Answers with the defaults the code sets (setDefaultsAsync). Its one setting: fetchAndActivate() reads
// overrides from the JSON object in the app's files folder, files/remote_config.json (key -> value), when
// that file is there, and activates them; without the file nothing is activated and the defaults answer.
// fetch/activate complete at once. Member names are the ones the code calls: a(key) = getBoolean(key),
// field h = the get-parameter handler that ConfigValues reads.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseRemoteConfig {
    public static final String OVERRIDES_FILE = "remote_config.json";
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off)$", Pattern.CASE_INSENSITIVE);

    public final ConfigGetParameterHandler h = new ConfigGetParameterHandler(new ConfigCacheClient(), new ConfigCacheClient());
    private FirebaseRemoteConfigSettings settings;

    FirebaseRemoteConfig() {}

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> e : defaults.entrySet()) {
            try {
                json.put(e.getKey(), e.getValue() == null ? JSONObject.NULL : e.getValue().toString());
            } catch (JSONException ex) {
                throw new IllegalArgumentException(ex);
            }
        }
        h.d.put(new ConfigContainer(json));
        return Tasks.forResult(null);
    }

    /** Completes at once: true when overrides were read from files/remote_config.json and activated. */
    public Task<Boolean> fetchAndActivate() {
        JSONObject overrides = readOverrides();
        if (overrides == null) {
            return Tasks.forResult(false);
        }
        h.c.put(new ConfigContainer(overrides));
        return Tasks.forResult(true);
    }

    private static JSONObject readOverrides() {
        Context context = android.app.ActivityThread.currentApplication(); // the running app (FirebaseApp keeps the first one)
        if (context == null) {
            return null;
        }
        File file = new File(context.getFilesDir(), OVERRIDES_FILE);
        if (!file.isFile()) {
            return null;
        }
        try {
            JSONObject raw = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            JSONObject values = new JSONObject();
            for (java.util.Iterator<String> it = raw.keys(); it.hasNext(); ) {
                String key = it.next();
                values.put(key, String.valueOf(raw.get(key)));
            }
            return values;
        } catch (Exception e) {
            Log.w("FirebaseRemoteConfig", "Unreadable " + file + ": " + e);
            return null;
        }
    }

    /** getBoolean(key): the activated value, else the default, else false. */
    public boolean a(String key) {
        String active = ConfigGetParameterHandler.c(h.c, key);
        if (active != null) {
            if (TRUE.matcher(active).matches()) {
                h.a(key, ConfigGetParameterHandler.b(h.c));
                return true;
            }
            if (FALSE.matcher(active).matches()) {
                h.a(key, ConfigGetParameterHandler.b(h.c));
                return false;
            }
        }
        String fallback = ConfigGetParameterHandler.c(h.d, key);
        if (fallback != null) {
            if (TRUE.matcher(fallback).matches()) {
                return true;
            }
            if (FALSE.matcher(fallback).matches()) {
                return false;
            }
        }
        ConfigGetParameterHandler.d(key, "Boolean");
        return false;
    }
}
