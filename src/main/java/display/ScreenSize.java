package display;

import android.content.res.Resources;

/**
 * The device screen's size in pixels, read from the system display metrics at each call.
 */
public final class ScreenSize {
    public static final ScreenSize INSTANCE = new ScreenSize();

    private ScreenSize() {
    }

    public int width() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public int height() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
