// Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient (written n6.b_2): holds one ConfigContainer in memory.
package com.google.firebase.remoteconfig.internal;

public final class ConfigCacheClient {
    private volatile ConfigContainer container;

    public void put(ConfigContainer container) {
        this.container = container;
    }

    public ConfigContainer getBlocking() {
        return container;
    }
}
