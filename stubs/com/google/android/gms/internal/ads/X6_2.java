// Stand-in for the Mobile Ads SDK's flag table (com.google.android.gms.internal.ads.X6_2), with the
// one flag the compiled code reads: x, the least gap in milliseconds between two video-frame
// notifications (app/cache/FrameThrottle kind 1). The SDK's served value can't be had; 0 puts no
// gap between frames.
package com.google.android.gms.internal.ads;

public final class X6_2 {
    public static final T6_2 x = new T6_2(0L);

    private X6_2() {
    }
}
