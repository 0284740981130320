// Stand-in for the Mobile Ads SDK's posted listener call (com.google.android.gms.internal.ads.Cd);
// kind 3, the one app/cache/FrameThrottle posts, tells the listener a new frame is shown.
package com.google.android.gms.internal.ads;

public final class Cd implements Runnable {
    private final Ed listener;
    private final int kind;

    public Cd(Ed listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            listener.onFrameUpdated();
        }
    }
}
