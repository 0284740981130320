// Stand-in for the Mobile Ads SDK's video-view listener (com.google.android.gms.internal.ads.Ed)
// that app/cache/FrameThrottle notifies, on the main thread, when a new frame is shown.
package com.google.android.gms.internal.ads;

public interface Ed {
    void onFrameUpdated();
}
