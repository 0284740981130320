package toolbar.animation;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * A source of pages for a page view: the page's height-to-width ratio (a), the page count (c), and
 * drawing page pIdx onto canvas within rect (b).
 */
public abstract class BasePageAdapter {
    public abstract float a();

    public abstract int c();

    public abstract void b(int pIdx, Canvas canvas, Rect rect);
}
