// Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer (written n6.c_2): field b = the config values as JSON.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public final class ConfigContainer {
    public final JSONObject b;

    public ConfigContainer(JSONObject configs) {
        this.b = configs;
    }
}
