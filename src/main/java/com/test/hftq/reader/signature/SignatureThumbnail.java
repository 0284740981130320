package com.test.hftq.reader.signature;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.model.Signature;

import java.util.List;

/**
 * A saved signature drawn small: its strokes scaled to fit this view, keeping their proportions.
 */
public final class SignatureThumbnail extends View {
    private Signature signature;
    private final Paint ink = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SignatureThumbnail(Context context, AttributeSet attrs) {
        super(context, attrs);
        ink.setColor(Color.BLACK);
        ink.setStyle(Paint.Style.STROKE);
        ink.setStrokeCap(Paint.Cap.ROUND);
        ink.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setSignature(Signature signature) {
        this.signature = signature;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (signature == null || signature.pathsPointF == null) return;
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (List<PointF> stroke : signature.pathsPointF) {
            for (PointF p : stroke) {
                minX = Math.min(minX, p.x);
                minY = Math.min(minY, p.y);
                maxX = Math.max(maxX, p.x);
                maxY = Math.max(maxY, p.y);
            }
        }
        if (minX > maxX) return;
        float pad = ink.getStrokeWidth();
        float scale = Math.min((getWidth() - 2 * pad) / Math.max(1f, maxX - minX), (getHeight() - 2 * pad) / Math.max(1f, maxY - minY));
        float dx = (getWidth() - (maxX - minX) * scale) / 2;
        float dy = (getHeight() - (maxY - minY) * scale) / 2;
        for (List<PointF> stroke : signature.pathsPointF) {
            Path path = new Path();
            for (int i = 0; i < stroke.size(); i++) {
                float x = dx + (stroke.get(i).x - minX) * scale;
                float y = dy + (stroke.get(i).y - minY) * scale;
                if (i == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            canvas.drawPath(path, ink);
        }
    }
}
