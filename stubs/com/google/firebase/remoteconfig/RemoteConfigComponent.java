// Stand-in for com.google.firebase.remoteconfig.RemoteConfigComponent (written m6.e_2): c() = the default FirebaseRemoteConfig.
package com.google.firebase.remoteconfig;

public final class RemoteConfigComponent {
    private FirebaseRemoteConfig defaultInstance;

    public synchronized FirebaseRemoteConfig c() {
        if (defaultInstance == null) {
            defaultInstance = new FirebaseRemoteConfig();
        }
        return defaultInstance;
    }
}
