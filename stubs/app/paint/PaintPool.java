// Stand-in for the office engine's paint supplier (app.paint.PaintPool.INSTANCE.obtain()): hands
// out a Paint in its default state for the caller to set up.
package app.paint;

import android.graphics.Paint;

public final class PaintPool {
    public static final PaintPool INSTANCE = new PaintPool();

    private PaintPool() {
    }

    public Paint obtain() {
        return new Paint();
    }
}
