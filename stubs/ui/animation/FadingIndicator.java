// Stand-in for a library indicator with a fading overlay drawable (AnimatorUpdateDispatcher kind 0).
package ui.animation;

import android.graphics.drawable.Drawable;

public class FadingIndicator {
    public Drawable overlay;
    public float overlayAlpha;
}
