/*
 * Runnable that DrawingView posts to its own message queue for two jobs: deferred creation of the
 * bitmap overlay, its path lists and paints, and the delayed export callback. Setup goes through
 * post so getWidth and getHeight are read when the task runs rather than in the constructor.
 * Running setup again replaces any earlier paths and flags with empty lists, which discards the
 * overlay drawing.
 */
package app.drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.util.ArrayList;

// kind 0 sets up the drawing buffers and paints; any other kind notifies the export listener
public final class DrawingInitTask implements Runnable {
    public final int kind;
    public final DrawingView view;

    public DrawingInitTask(DrawingView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                view.paths = new ArrayList<>();
                view.eraseFlags = new ArrayList<>();
                // ARGB_4444 stores two bytes per pixel. The bitmap takes the view size at the
                // moment this task runs.
                view.bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
                view.bitmapCanvas = new Canvas(view.bitmap);

                view.penPaint = new Paint();
                view.eraserPaint = new Paint();
                view.strokePath = new Path();
                view.curvePath = new Path();

                view.penPaint.setColor(Color.RED);
                view.penPaint.setStyle(Paint.Style.STROKE);
                view.eraserPaint.setStyle(Paint.Style.STROKE);
                view.penPaint.setStrokeWidth(20);
                view.penPaint.setAntiAlias(true);
                view.penPaint.setStrokeCap(Paint.Cap.ROUND);
                view.penPaint.setStrokeJoin(Paint.Join.ROUND);
                view.eraserPaint.setStrokeWidth(20);
                view.eraserPaint.setStrokeCap(Paint.Cap.ROUND);
                view.eraserPaint.setStrokeJoin(Paint.Join.ROUND);
                // DST_OUT removes existing bitmap pixels wherever this paint draws, scaled by its
                // alpha. With the default opaque color, an eraser path fully clears the pen pixels
                // drawn before it.
                view.eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                break;
            default:
                // The listener is read when the task runs, so one set with setExportListener after
                // posting is still used.
                DrawingExportListener listener = view.exportListener;
                if (listener != null) {
                    listener.onExport();
                }
                break;
        }
    }
}
