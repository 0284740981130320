/*
 * Draws a pie chart from pieData with the settings in pieStyle, inside a clipped rectangle of the
 * canvas. It paints the background, an optional title, the slices and an optional legend, then
 * restores the canvas state. Each slice's angle is its value's share of the summed values,
 * starting at the top and going clockwise. The title and legend are measured first and reduce the
 * space left for the pie. legendPosition puts the legend at the side for 0 or 2, or centred along
 * the bottom for 1 or 3. Reads of pieData.titles are synchronized on pieData.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import chart.core.ChartArea;
import chart.model.PieData;
import chart.style.ChartEntry;
import chart.style.PieStyle;

import java.awt.Rectangle;

import java.util.ArrayList;

public final class PieRenderer extends ChartRenderer {
    public PieData pieData;
    public PieStyle pieStyle;

    @Override
    public final void draw(Canvas canvas, ChartArea chartArea, int x, int y, int width, int height, Paint paint) {
        // The save here pairs with the restore at the end, so the clip and paint work stay inside
        // this call's rectangle on the canvas.
        canvas.save();
        int right = x + width;
        int bottom = y + height;
        canvas.clipRect(x, y, right, bottom);
        paint.setAntiAlias(this.pieStyle.antialiasing);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(this.pieStyle.labelsTextSize);
        Rect rect = new Rect(x, y, right, bottom);
        ChartRenderer.drawBackground(this.pieStyle, canvas, chartArea, rect, paint);
        // When the legend is shown, a fifth of the height is reserved below the pie whatever the
        // legend position; for example, a height of 500 reserves 100.
        int legendHeight = this.pieStyle.showLegend ? height / 5 : 0;
        int count;
        // The count is read once under the lock, and both later loops run to this count.
        synchronized (this.pieData) {
            count = this.pieData.titles.size();
        }
        String[] titles = new String[count];
        double total = 0.0d;
        for (int index = 0; index < count; index++) {
            total += this.pieData.getValue(index);
            PieData pieData = this.pieData;
            synchronized (pieData) {
                titles[index] = (String) pieData.titles.get(index);
            }
        }
        // The title is measured to fit within 80% of the width and half the height, scaled by
        // pieStyle.scale.
        Rectangle titleSize = this.pieStyle.showTitle ? ChartRenderer.measureTitle(this.pieStyle.title, this.pieStyle.titleTextSize * this.pieStyle.scale, width * 0.8f, height * 0.5f, paint) : null;
        int availableHeight;
        if (titleSize != null) {
            availableHeight = height - titleSize.height;
        } else {
            availableHeight = height;
        }
        Rectangle legendSize = getLegendSize(this.pieStyle, titles, width, availableHeight, paint);
        PieStyle pieStyle2 = this.pieStyle;
        double[] margins = pieStyle2.margins;
        // Margins are fractions of the size, used here as index 0 top, 1 left, 2 bottom and 3
        // right; for example, margins[1] = 0.05 with a width of 400 moves the left edge in by 20.
        int left = x + (int) (margins[1] * width);
        int top = (int) (margins[0] * height) + y;
        if (titleSize != null) {
            top += titleSize.height;
        }
        int chartRight = right - ((int) (margins[3] * width));
        if (legendSize != null) {
            byte position = this.legendPosition;
            // A legend at the side takes its measured width from the area given to the pie.
            if (position == 0 || position == 2) {
                chartRight -= legendSize.width;
            }
        }
        if (legendSize != null) {
            byte position = this.legendPosition;
        }
        paint.setTextSize(pieStyle2.legendTextSize * pieStyle2.scale);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        PieStyle pieStyle3 = this.pieStyle;
        if (pieStyle3.showTitle) {
            paint.setTextSize(pieStyle3.titleTextSize * pieStyle3.scale);
            Rectangle rectangle = new Rectangle(0, 0, (int) (width * 0.8f), height / 2);
            PieStyle pieStyle4 = this.pieStyle;
            ChartRenderer.drawText(canvas, pieStyle4.title, (width / 2) + x, (pieStyle4.titleTextSize * pieStyle4.scale * 2.0f) + y, rectangle.width, rectangle.height, paint, 0.0f);
        }
        paint.setFakeBoldText(false);
        int chartBottom = bottom - legendHeight;
        // The radius is 35% of the smaller side of the pie area, times radiusScale; for example, a
        // 300 by 200 area with scale 1 gives a radius of 70.
        int radius = (int) (Math.min(Math.abs(chartRight - left), Math.abs(chartBottom - top)) * 0.35d * this.pieStyle.radiusScale);
        int centerX = (left + chartRight) / 2;
        double verticalSum = chartBottom - margins[2] * height + top;
        int centerY = ((int) verticalSum) / 2;
        RectF rectF = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        ArrayList arrayList = new ArrayList();
        float startAngle = 0.0f;
        for (int index = 0; index < count; index++) {
            paint.setColor(this.pieStyle.getEntry(index).color);
            // Each sweep is value / total * 360; for example, values 1 and 3 sweep 90 and 270
            // degrees.
            float sweepAngle = (float) ((((float) this.pieData.getValue(index)) / total) * 360.0d);
            // Subtracting 90 moves the starting angle from the 3 o'clock position to the top.
            canvas.drawArc(rectF, startAngle - 90.0f, sweepAngle, true, paint);
            startAngle += sweepAngle;
        }
        arrayList.clear();
        if (this.pieStyle.showLegend) {
            int legendWidth = legendSize.width;
            // The legend box is never taller than the whole chart area.
            int legendBoxHeight = Math.min(height, legendSize.height);
            int legendX = x;
            int legendY = y;
            byte position = this.legendPosition;
            if (position == 0 || position == 2) {
                PieStyle pieStyle5 = this.pieStyle;
                legendX = (right - legendWidth) - (int) (pieStyle5.legendTextSize * pieStyle5.scale);
                // A side legend is centred vertically, shifted down by half the title height when
                // there is a title; for example, height 400, title 40 and box 200 give y + 120.
                legendY = (titleSize != null ? (titleSize.height + height - legendBoxHeight) / 2 : (height - legendBoxHeight) / 2) + y;
            } else if (position == 1 || position == 3) {
                legendX = (width - legendWidth) / 2 + x;
                legendY = bottom - legendBoxHeight;
            }
            drawLegendList(canvas, this.pieStyle, titles, legendX, legendY, legendWidth, paint);
        }
        canvas.restore();
    }

    @Override
    public final int getLegendWidth() {
        // The legend swatch column is as wide as the legend text size.
        return (int) this.pieStyle.legendTextSize;
    }

    @Override
    public final void setScale(float scale) {
        this.pieStyle.scale = scale;
    }

    @Override
    public final void drawLegend(Canvas canvas, ChartEntry chartEntry, float x, float y, int seriesIndex, Paint paint) {
        PieStyle pieStyle = this.pieStyle;
        // The swatch is a square with a side of the scaled legend text size, starting half a size
        // right of x and centred on y. It is filled in the paint's current colour, then outlined
        // in opaque black, and the fill style is restored.
        float size = (int) pieStyle.legendTextSize * pieStyle.scale;
        float half = size / 2.0f;
        float left = x + half;
        float top = y - half;
        float right = size + left;
        float bottom = half + y;
        canvas.drawRect(left, top, right, bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(-16777216);
        canvas.drawRect(Math.round(left), top, right, bottom, paint);
        paint.setStyle(Paint.Style.FILL);
    }
}
