// Stand-in for the app's main-looper Handler that R8 merged into com.google.android.gms.internal.ads.Vr
// (kept in src/main/java because it calls app code): only kind 2 is built by the code
// (remotefiles.RemoteFilesManager): message 1001 retries enqueueRemoteFiles().
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class Vr extends Handler {
    private final int kind;

    public Vr(Looper looper, int kind, boolean async) {
        super(looper);
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (kind == 2 && msg.what == 1001) {
            remotefiles.RemoteFilesManager.enqueueRemoteFiles();
        }
    }
}
