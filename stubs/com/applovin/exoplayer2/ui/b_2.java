// Stand-in for the AppLovin SDK's bundled ExoPlayer UI class (written com.applovin.exoplayer2.ui.b_2): its animator
// update hook (a) and its queued update (b); there is no player without the SDK.
package com.applovin.exoplayer2.ui;

import android.animation.ValueAnimator;

public class b_2 {
    public float animatedFraction;

    public static void a(b_2 target, ValueAnimator animation) {
        target.animatedFraction = animation.getAnimatedFraction();
    }

    public static void b(b_2 view) {
    }
}
