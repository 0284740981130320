// Stand-in for an AppLovin ExoPlayer UI internal (written com.applovin.exoplayer2.ui.b_2): b is its queued update (no player without the SDK).
package com.applovin.exoplayer2.ui;

public class b_2 {
    public static void b(b_2 view) {
    }
}
