/*
 * Draws scatter series as point markers. drawPoints walks a flat array of x,y pairs and draws one
 * marker for each pair, in the shape given by the entry's ShapeKind ordinal. drawLegend draws one
 * marker of the same shape. The ordinals map as: 0 an X of two crossing lines, 1 a circle, 2 a
 * triangle, 3 a square, 4 a diamond, and 5 bare points; any other ordinal draws nothing. The
 * marker half-size is pointSize times the style's scale. The triangle and diamond helpers fill a
 * scratch array supplied by the caller, which drawPoints reuses for a whole series.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.shape.ShapeKind;
import chart.model.ChartModel;
import chart.style.ChartEntry;
import chart.style.PointStyle;
import chart.style.ShapeEntry;

public final class ScatterRenderer extends PointRenderer {
    /**
     * Copied once from the style, so later changes to the style's pointSize do not affect this
     * renderer.
     */
    public final float pointSize;

    public ScatterRenderer(ChartModel chartModel, PointStyle pointStyle) {
        super(chartModel, pointStyle);
        this.pointSize = pointStyle.pointSize;
    }

    @Override
    public final String getTypeName() {
        return "Scatter";
    }

    @Override
    public final int getLegendWidth() {
        // The legend marker column is as wide as the legend text size.
        return (int) this.style.legendTextSize;
    }

    @Override
    public final void drawPoints(Canvas canvas, Paint paint, float[] points, ChartEntry chartEntry, float baseline, int seriesIndex) {
        ShapeEntry shapeEntry = (ShapeEntry) chartEntry;
        paint.setColor(shapeEntry.color);
        paint.setStyle(Paint.Style.FILL);
        int length = points.length;
        int shape = ShapeKind.ordinal(shapeEntry.shape);
        int position = 0;
        // The nested checks act as a switch on the ordinal, and ordinal 0 (the X) is drawn by the
        // last loop.
        if (shape != 0) {
            if (shape != 1) {
                if (shape != 2) {
                    if (shape != 3) {
                        if (shape == 4) {
                            // One scratch array serves the whole series, so no array is allocated
                            // per point.
                            float[] diamond = new float[8];
                            while (position < length) {
                                float pointX = points[position];
                                int next = position + 1;
                                float pointY = points[next];
                                drawDiamond(canvas, paint, diamond, pointX, pointY);
                                position = next + 1;
                            }
                            return;
                        }
                        if (shape != 5) {
                            return;
                        }
                        // Ordinal 5 hands the whole pair array to the canvas in a single call.
                        canvas.drawPoints(points, paint);
                        return;
                    }
                    while (position < length) {
                        float pointX = points[position];
                        int next = position + 1;
                        float pointY = points[next];
                        float size = this.pointSize * this.style.scale;
                        // The square is 2*size wide and centred on the point; for example, size 3
                        // at (10,10) spans 7 to 13 on both axes.
                        canvas.drawRect(pointX - size, pointY - size, pointX + size, pointY + size, paint);
                        position = next + 1;
                    }
                    return;
                }
                float[] triangle = new float[6];
                for (int pointIndex = 0; pointIndex < length; pointIndex += 2) {
                    drawTriangle(canvas, paint, triangle, points[pointIndex], points[pointIndex + 1]);
                }
                return;
            }
            while (position < length) {
                float pointX = points[position];
                int next = position + 1;
                float pointY = points[next];
                float size = this.pointSize * this.style.scale;
                canvas.drawCircle(pointX, pointY, size, paint);
                position = next + 1;
            }
            return;
        }
        while (position < length) {
            float pointX = points[position];
            int next = position + 1;
            float pointY = points[next];
            float size = this.pointSize * this.style.scale;
            // The two diagonals form an X; for example, size 2 at (5,5) gives lines (3,3)-(7,7)
            // and (7,3)-(3,7).
            canvas.drawLine(pointX - size, pointY - size, pointX + size, pointY + size, paint);
            canvas.drawLine(pointX + size, pointY - size, pointX - size, pointY + size, paint);
            position = next + 1;
        }
    }

    @Override
    public final void drawLegend(Canvas canvas, ChartEntry chartEntry, float x, float y, int seriesIndex, Paint paint) {
        ShapeEntry shapeEntry = (ShapeEntry) chartEntry;
        int shape = ShapeKind.ordinal(shapeEntry.shape);
        paint.setStyle(Paint.Style.FILL);
        // The legend marker is centred half a scaled legend text size right of x and uses the
        // paint's current colour, whereas drawPoints sets the colour from the entry.
        float centerX = (int) this.style.legendTextSize * this.style.scale / 2.0f + x;
        if (shape == 0) {
            float size = this.pointSize * this.style.scale;
            canvas.drawLine(centerX - size, y - size, centerX + size, y + size, paint);
            canvas.drawLine(centerX + size, y - size, centerX - size, y + size, paint);
            return;
        }
        if (shape == 1) {
            canvas.drawCircle(centerX, y, this.pointSize * this.style.scale, paint);
            return;
        }
        if (shape == 2) {
            drawTriangle(canvas, paint, new float[6], centerX, y);
            return;
        }
        if (shape == 3) {
            float size = this.pointSize * this.style.scale;
            canvas.drawRect(centerX - size, y - size, centerX + size, y + size, paint);
            return;
        }
        if (shape == 4) {
            drawDiamond(canvas, paint, new float[8], centerX, y);
            return;
        }
        if (shape != 5) {
            return;
        }
        canvas.drawPoint(centerX, y, paint);
    }

    /**
     * The vertices go top, left, bottom, right around the point; for example, size 2 at (0,0)
     * gives (0,-2), (-2,0), (0,2) and (2,0).
     */
    public final void drawDiamond(Canvas canvas, Paint paint, float[] points, float x, float y) {
        float size = this.pointSize * this.style.scale;
        points[0] = x;
        points[1] = y - size;
        points[2] = x - size;
        points[3] = y;
        points[4] = x;
        points[5] = y + size;
        points[6] = x + size;
        points[7] = y;
        ChartRenderer.drawPolygon(canvas, points, paint, true);
    }

    /**
     * The apex is 1.5*size above the point and the base is size below it, with the base 2*size
     * wide; for example, size 2 at (10,10) gives (10,7), (8,12) and (12,12).
     */
    public final void drawTriangle(Canvas canvas, Paint paint, float[] points, float x, float y) {
        float size = this.pointSize * this.style.scale;
        points[0] = x;
        points[1] = (y - size) - (size / 2.0f);
        points[2] = x - size;
        float bottom = points[3] = y + size;
        points[4] = x + size;
        points[5] = bottom;
        ChartRenderer.drawPolygon(canvas, points, paint, true);
    }
}
