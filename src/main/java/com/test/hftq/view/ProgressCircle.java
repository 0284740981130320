package com.test.hftq.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import compat.ColorResolver;

public final class ProgressCircle extends View {
    public float progress;
    public final Paint paint = new Paint();
    public final RectF rect = new RectF();

    public ProgressCircle(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.paint.setAntiAlias(true);
        // 8dp stroke using the system density. At density 2.0 this is a 16px stroke.
        this.paint.setStrokeWidth(Resources.getSystem().getDisplayMetrics().density * 8.0f);
        this.paint.setStyle(Paint.Style.STROKE);
    }

    public final float getProgress() {
        return this.progress;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Progress 0..1 maps to degrees: 0.25 gives 90.
        float f = this.progress * 360;
        Paint paint = this.paint;
        paint.setColor(ColorResolver.resolve(getContext(), 2131099760));
        RectF rectF = this.rect;
        // The remaining track runs from the end of the progress arc back to 12 o'clock. The
        // progress arc itself starts at -90 (the top).
        canvas.drawArc(rectF, f - 90.0f, 360 - f, false, paint);
        paint.setColor(ColorResolver.resolve(getContext(), 2131100458));
        canvas.drawArc(rectF, -90.0f, f, false, paint);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // The oval is inset by half the stroke width on every side, so the stroke stays inside the
        // view. A 16px stroke gives an 8px inset.
        this.rect.set(this.paint.getStrokeWidth() / 2.0f, this.paint.getStrokeWidth() / 2.0f, i - (this.paint.getStrokeWidth() / 2.0f), i2 - (this.paint.getStrokeWidth() / 2.0f));
    }

    public final void setProgress(float f) {
        this.progress = f;
        // Forces onDraw so the new value is shown.
        invalidate();
    }
}
