/*
 * Touch-driven drawing layer with two separate stores, chosen by settings.mode. Modes 1 and 2 add
 * and erase Stroke objects in the list that settings returns for the current index, and onDraw
 * paints that list for modes 0 to 2 with zoom and offset clipping. Modes 3 and 4 append pen or
 * eraser paths to the parallel paths/eraseFlags lists, which onDraw replays into an offscreen
 * bitmap for modes 3 to 5. Touch coordinates are divided by zoom, so stored geometry is in
 * unscaled units. Each finger lift schedules a debounced export callback.
 */
package app.drawing;

import app.state.DrawingSettings;
import control.ChartArea;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class DrawingView extends View {
    /**
     * Scale applied when drawing saved strokes. Example: at zoom 2 a touch at x=300 is stored as
     * 150 and drawn back at 300.
     */
    public float zoom = 1.0f;
    public DrawingSettings settings;
    /**
     * Stroke list last fetched from settings. onDraw and ACTION_DOWN fill it, and erase mode reads
     * it on finger lift.
     */
    public List strokes = null;
    public Stroke currentStroke = null;
    /**
     * index selects which stroke list settings returns. offsetX and offsetY are the left and top
     * edges of the clip used for saved strokes.
     */
    public int index, offsetX = 0, offsetY = 0;
    public final Rect clipRect;
    public final StrokePaint strokePaint;
    /**
     * Export task currently waiting in the queue, kept so the next finger lift can cancel it.
     */
    public DrawingInitTask pendingRedraw = null;
    public DrawingExportListener exportListener;

    public Bitmap bitmap;
    public Canvas bitmapCanvas;
    /**
     * paths and eraseFlags are parallel: entry i of eraseFlags says whether paths entry i is drawn
     * with the eraser paint.
     */
    public ArrayList paths;
    public ArrayList eraseFlags;
    public Paint penPaint;
    public Paint eraserPaint;
    /**
     * Last accepted touch point in unzoomed units. It moves only when the finger travels far
     * enough.
     */
    public float lastX, lastY;
    /**
     * strokePath is the pen path being extended in mode 3; curvePath is the eraser path in mode 4.
     */
    public Path strokePath;
    public Path curvePath;


    /**
     * Returns -1 when there are no settings; no case in onDraw matches -1, so nothing is drawn.
     */
    public int getMode() {
        return settings != null ? settings.mode : -1;
    }

    /**
     * Only strokes started later are affected, because ACTION_DOWN copies the color into each
     * Stroke.
     */
    public void setColor(int color) {
        if (settings != null) {
            settings.color = color;
        }

    }

    public void setIndex(int idx) {
        index = idx;
        invalidate();
    }

    /**
     * Adopts the chart controller's settings and resets to mode 0, in which touches are not
     * consumed.
     */
    public void setControl(ChartArea view) {
        settings = view.getController().getDrawingSettings();
        settings.mode = 0;
    }


    /**
     * Values outside 0 to 5 are ignored, as is any call made before settings exist.
     */
    public void setMode(int mode) {
        if (settings != null && mode >= 0 && mode <= 5) {

            settings.mode = mode;
        }
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (getMode()) {
            case 0:
            case 1:
            case 2:
                // The clip's right and bottom edges come from the canvas; its left and top edges
                // come from the offsets.
                canvas.getClipBounds(clipRect);
                if (settings != null) {
                    // The list is refetched every frame, so setIndex or edits elsewhere show on
                    // the next draw.
                    strokes = settings.strokesAt(index, false);
                }
                if (strokes != null) {
                    for (int i = 0; i < strokes.size(); i++) {
                        Stroke stroke = (Stroke) strokes.get(i);
                        strokePaint.setStrokeWidth(stroke.width);
                        strokePaint.setColor(stroke.color);
                        // Save and restore around each stroke so the clip and the scale apply once
                        // instead of compounding. The clip is set before scaling, so it is in
                        // screen units.
                        canvas.save();
                        canvas.clipRect(offsetX, offsetY, clipRect.right, clipRect.bottom);
                        canvas.scale(zoom, zoom);
                        canvas.drawPath(stroke.path, strokePaint);
                        canvas.restore();
                    }
                }
                break;
            case 3:
            case 4:
            case 5:
                // The overlay is rebuilt each frame: it is cleared, then every path is replayed in
                // order, so an eraser path removes only pen pixels drawn before it. This relies on
                // the posted setup task having created bitmap, paths and eraseFlags.
                if (!bitmap.isRecycled()) {
                    bitmap.eraseColor(Color.TRANSPARENT);
                    for (int i = 0; i < paths.size(); ++i) {
                        bitmapCanvas.drawPath((Path) paths.get(i), (boolean) eraseFlags.get(i) ? eraserPaint : penPaint);
                    }
                    canvas.drawBitmap(bitmap, 0.0f, 0.0f, penPaint);
                }
                break;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Mode 0 returns false, so the touch is not consumed. Every other mode consumes the whole
        // gesture.
        if (settings != null && settings.mode != 0) {
            // View-relative coordinates; divided by zoom to match the scaled
            // canvas.
            final float x = event.getX();
            final float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = x / zoom;
                    lastY = y / zoom;
                    // Modes 2 and 5 only record the press point here.
                    switch (settings.mode) {
                        case 1:
                            // The stroke gets a fixed width of 10 and is added to the list at
                            // once, so it shows while being drawn.
                            currentStroke = new Stroke();
                            currentStroke.path = new Path();
                            currentStroke.path.moveTo(lastX, lastY);
                            currentStroke.color = settings.color;
                            currentStroke.width = 10;
                            strokes = settings.strokesAt(index, true);
                            strokes.add(currentStroke);
                            break;
                        case 3:
                            strokePath = new Path();
                            strokePath.moveTo(lastX, lastY);
                            paths.add(strokePath);
                            eraseFlags.add(false);
                            break;
                        case 4:
                            // A true flag selects the DST_OUT eraser paint when onDraw replays
                            // this path.
                            curvePath = new Path();
                            curvePath.moveTo(lastX, lastY);
                            paths.add(curvePath);
                            eraseFlags.add(true);
                            break;
                    }

                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (settings != null) {
                        float currentX = x / zoom;
                        final float currentY = y / zoom;
                        final float dx = Math.abs(currentX - lastX);
                        final float dy = Math.abs(currentY - lastY);
                        switch (settings.mode) {
                            case 1:
                                // A move is accepted when either axis moved at least 4 units and
                                // at least one axis moved at most 160. Example: from last point
                                // (10,10), (13,20) gives dx 3, dy 10 and is accepted. (12,11) is
                                // skipped and the last point stays put, so small moves add up
                                // until one crosses 4.
                                if ((dx >= 4 || dy >= 4) && (dx <= 160 || dy <= 160)) {
                                    // The previous point becomes the control point, and the curve
                                    // ends halfway to the new point. Example: last (0,0), current
                                    // (8,0) adds quadTo(0,0,4,0) and moves the last point to
                                    // (8,0).
                                    currentStroke.path.quadTo(this.lastX, this.lastY, ((currentX + this.lastX) / 2f), ((currentY + this.lastY) / 2f));
                                    this.lastX = currentX;
                                    this.lastY = currentY;
                                }
                                break;
                            case 3:
                                if (dx >= 4 || dy >= 4) {
                                    strokePath.quadTo(lastX, lastY, ((currentX + lastX) / 2.0f), ((currentY + lastY) / 2.0f));
                                    lastX = currentX;
                                    lastY = currentY;
                                }
                                break;
                            case 4:
                                if (dx >= 4 || dy >= 4) {
                                    curvePath.quadTo(lastX, lastY, ((currentX + lastX) / 2.0f), ((currentY + lastY) / 2.0f));
                                    lastX = currentX;
                                    lastY = currentY;
                                }
                                break;
                        }
                    }

                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    if (settings != null) {
                        switch (settings.mode) {
                            case 1:
                                if (currentStroke == null) {
                                    break;
                                }
                                // Extends the stroke to the final accepted point, which the
                                // midpoint curves stop short of.
                                currentStroke.path.lineTo(lastX, lastY);
                                // The end point is offset by one unit so the erase test, which
                                // extends the path to it, gets non-zero bounds even for a tap.
                                currentStroke.endX = lastX + 1;
                                currentStroke.endY = lastY + 1;
                                break;
                            // Each stroke is tested against a 10 by 10 box around lastX/lastY. In
                            // mode 2 this is still the press point, because moves never update it.
                            // Example: a press at (100,50) with zoom 2 tests the box from (45,20)
                            // to (55,30).
                            case 2:
                                if (strokes != null) {
                                    for (int i = 0; i < strokes.size(); ++i) {
                                        Stroke stroke = (Stroke) strokes.get(i);

                                        // The hit-test works on a copy, so the stored path is not
                                        // extended.
                                        Path path = new Path(stroke.path);
                                        path.lineTo(stroke.endX, stroke.endY);
                                        RectF bounds = new RectF();
                                        path.computeBounds(bounds, false);

                                        Region region = new Region();
                                        // Region of the path treated as a filled shape, clipped to
                                        // its integer bounds.
                                        region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));

                                        Region region2 = new Region((int) lastX - 5, (int) lastY - 5, (int) lastX + 5, (int) lastY + 5);
                                        // op returns true when the intersection is non-empty.
                                        // Stepping i back after a removal keeps the next stroke,
                                        // which has shifted down to index i, from being skipped.
                                        if (region.op(region2, Region.Op.INTERSECT)) {
                                            strokes.remove(i);
                                            i--;
                                        }
                                    }

                                }


                                break;

                            case 3:
                                strokePath.lineTo(lastX, lastY);
                                break;
                            case 4:
                                curvePath.lineTo(lastX, lastY);
                                break;
                        }
                    }

                    invalidate();
                    // Cancelling the waiting task before posting a new one means a quick run of
                    // strokes produces a single export.
                    if (pendingRedraw != null) {
                        this.removeCallbacks(pendingRedraw);
                    }
                    // notify the export listener one second after the last touch
                    pendingRedraw = new DrawingInitTask(this, 1);

                    this.postDelayed(pendingRedraw, 1000);
                    break;
                default:
                    break;
            }

            return true;
        }

        return false;
    }


    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    /**
     * The saved-stroke paint gets its width and color per stroke in onDraw. The bitmap, the path
     * lists and the pen and eraser paints are created only by the posted setup task.
     */
    public DrawingView(Context context, ChartArea billingFlows, DrawingExportListener listener) {
        super(context);
        this.exportListener = listener; // Store the listener
        settings = billingFlows.getController().getDrawingSettings();

        StrokePaint paint = new StrokePaint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint = paint;
        clipRect = new Rect();

        post(new DrawingInitTask(this, 0));
    }

    public void setExportListener(DrawingExportListener listener) {
        this.exportListener = listener;
    }
}
