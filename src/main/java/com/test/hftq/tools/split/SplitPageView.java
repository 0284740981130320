/*
 * Draws a checkable page thumbnail: a white rounded card, the page bitmap fitted inside it with
 * its aspect ratio kept and centred, and a rounded border whose colour shows the checked state.
 * onSizeChanged computes two rectangles on each size change and onDraw reads them, so drawing
 * before the first size pass uses empty bounds. setBitmap, setChecked and toggle each invalidate
 * the view so the next onDraw shows the change. One Paint serves every shape, so onDraw resets its
 * style, colour, shader and xfermode each time.
 */
package com.test.hftq.tools.split;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;

import androidx.core.content.ContextCompat;

import com.test.hftq.R;

public final class SplitPageView extends View implements Checkable {
    public Bitmap bitmap;
    public boolean checked;
    public final Paint paint;
    /**
     * Inset by 1dp so a 2dp stroke centred on this rectangle stays inside the view.
     */
    public final RectF strokeBounds = new RectF();
    /**
     * Inset by 2dp, the inner edge of the border, so the card and bitmap sit inside the stroke.
     */
    public final RectF fillBounds = new RectF();

    public SplitPageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = this.paint;
        // FILL is set explicitly because the previous draw left the shared paint in STROKE mode.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        RectF rectF = this.fillBounds;
        // Corner radius is 14dp in both directions, converted with the system display metrics
        // (unit 1 is dip).
        canvas.drawRoundRect(rectF, TypedValue.applyDimension(1, 14.0f, Resources.getSystem().getDisplayMetrics()), TypedValue.applyDimension(1, 14.0f, Resources.getSystem().getDisplayMetrics()), paint);
        // With SRC_ATOP the bitmap is composited onto what is already drawn while the result keeps
        // the destination's alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        Bitmap bitmap = this.bitmap;
        // A null bitmap counts as 0 by 0, so only the card and border are drawn.
        int width = bitmap != null ? bitmap.getWidth() : 0;
        Bitmap bitmap2 = this.bitmap;
        int height = bitmap2 != null ? bitmap2.getHeight() : 0;
        if (width > 0 && height > 0) {
            float width2 = width;
            float height2 = rectF.height() * width2;
            float height3 = height;
            // Compares aspect ratios without dividing: boxH*bmpW greater than boxW*bmpH means the
            // box is relatively taller, so the bitmap is scaled to the box width. For a 200x300
            // box and a 100x100 bitmap, 30000 > 20000, the scale is 2, the scaled height is 200,
            // and 50 is trimmed from top and bottom.
            if (height2 > rectF.width() * height3) {
                float width3 = rectF.width() / width2;
                float height4 = (rectF.height() - (height3 * width3)) / 2;
                RectF rectF2 = new RectF(rectF);
                rectF2.inset(0.0f, height4);
                Bitmap bitmap3 = this.bitmap;
                canvas.drawBitmap(bitmap3, null, rectF2, paint);
            } else {
                // Otherwise the bitmap is fitted to the height: for a 300x200 box and a 100x100
                // bitmap the scale is 2, the width is 200, and 50 is trimmed from each side.
                float height5 = rectF.height() / height3;
                float width4 = (rectF.width() - (width2 * height5)) / 2;
                RectF rectF3 = new RectF(rectF);
                rectF3.inset(width4, 0.0f);
                Bitmap bitmap4 = this.bitmap;
                canvas.drawBitmap(bitmap4, null, rectF3, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        // The 2dp stroke matches the 1dp and 2dp insets set in onSizeChanged.
        paint.setStrokeWidth(TypedValue.applyDimension(1, 2.0f, Resources.getSystem().getDisplayMetrics()));
        if (this.checked) {
            paint.setColor(ContextCompat.getColor(getContext(), R.color.themeColor));
        } else {
            paint.setColor(ContextCompat.getColor(getContext(), R.color.border_heavy));
        }
        // Shader and xfermode are cleared so the border is drawn normally rather than composited
        // with SRC_ATOP, and the next onDraw starts from a plain paint.
        paint.setShader(null);
        paint.setXfermode(null);
        canvas.drawRoundRect(this.strokeBounds, TypedValue.applyDimension(1, 14.0f, Resources.getSystem().getDisplayMetrics()), TypedValue.applyDimension(1, 14.0f, Resources.getSystem().getDisplayMetrics()), paint);
    }

    @Override // android.view.View
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        RectF rectF = this.strokeBounds;
        float f = i;
        float f2 = i2;
        // Both rectangles are rebuilt from the new width i and height i2; the old sizes i3 and i4
        // are not used.
        rectF.set(0.0f, 0.0f, f, f2);
        rectF.inset(TypedValue.applyDimension(1, 1.0f, Resources.getSystem().getDisplayMetrics()), TypedValue.applyDimension(1, 1.0f, Resources.getSystem().getDisplayMetrics()));
        RectF rectF2 = this.fillBounds;
        rectF2.set(0.0f, 0.0f, f, f2);
        rectF2.inset(TypedValue.applyDimension(1, 2.0f, Resources.getSystem().getDisplayMetrics()), TypedValue.applyDimension(1, 2.0f, Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * Null is accepted and leaves only the card and border; invalidate schedules the redraw.
     */
    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    @Override // android.widget.Checkable
    public boolean isChecked() {
        return this.checked;
    }

    @Override // android.widget.Checkable
    public void setChecked(boolean z) {
        this.checked = z;
        invalidate();
    }

    @Override // android.widget.Checkable
    public void toggle() {
        this.checked = !this.checked;
        invalidate();
    }
}
