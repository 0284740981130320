// Stand-in for the AppLovin SDK's bundled ExoPlayer UI class (obfuscated as b): its animator update hook.
package com.applovin.exoplayer2.ui;

import android.animation.ValueAnimator;

public class b_2 {
    public float animatedFraction;

    public static void a(b_2 target, ValueAnimator animation) {
        target.animatedFraction = animation.getAnimatedFraction();
    }
}
