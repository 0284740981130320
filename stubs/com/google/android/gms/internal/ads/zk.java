// Stand-in for a posted step of androidx.core.app.ActivityRecreator under the name com.google.android.gms.internal.ads.zk: 23 marks the callbacks' activity as started again, 24 unregisters the callbacks.
package com.google.android.gms.internal.ads;

public class zk implements Runnable {
    private final Object first;
    private final int kind;
    private final Object second;

    public zk(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 24) {
            ((android.app.Application) first).unregisterActivityLifecycleCallbacks((recreate.RecreateCallbacks) second);
        } else {
            ((recreate.RecreateCallbacks) first).token = second;
        }
    }
}
