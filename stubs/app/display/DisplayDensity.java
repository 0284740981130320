// Stand-in for the office engine's screen scale (app.display.DisplayDensity.scale): the display
// density, so sizes in points become pixels.
package app.display;

import android.content.res.Resources;

public final class DisplayDensity {
    public static float scale = Resources.getSystem().getDisplayMetrics().density;

    private DisplayDensity() {
    }
}
