// Stand-in for com.google.firebase.FirebaseApp (written u5.f_2): holds the application context (the running Application, where the real one gets it from its init provider) and hands out the components the code asks for. Member names are the ones the code calls: c() = getInstance(), b(Class) = get(Class), a() = checkNotDeleted(), field a = the application context.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static FirebaseApp instance;

    public final Context a;
    private final RemoteConfigComponent remoteConfigComponent = new RemoteConfigComponent();

    private FirebaseApp(Context context) {
        this.a = context;
    }

    public static synchronized FirebaseApp c() {
        if (instance == null) {
            Context app = ActivityThread.currentApplication();
            instance = new FirebaseApp(app == null ? null : app.getApplicationContext());
        }
        return instance;
    }

    public void a() {
    }

    public <T> T b(Class<T> type) {
        if (type == RemoteConfigComponent.class) {
            return type.cast(remoteConfigComponent);
        }
        throw new IllegalArgumentException("No component for " + type.getName());
    }
}
