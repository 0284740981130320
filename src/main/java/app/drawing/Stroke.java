/*
 * Data for one freehand stroke. endX and endY sit one unit past the last touch point and are used
 * when testing the stroke for erasing.
 */
package app.drawing;

import android.graphics.Path;

public final class Stroke {
    public Path path;
    public int width;
    public int color;
    public float endX;
    public float endY;
}
