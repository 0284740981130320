package com.test.hftq.reader.signature;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The board a signature is drawn on: each touch stroke becomes a Path (drawn) and a list of
 * points (saved). Clearing {@link #paths} clears the drawing; the points follow it.
 */
public final class SignatureDrawingBoard extends View {
    public final List<Path> paths = new ArrayList<>();
    private final List<List<PointF>> points = new ArrayList<>();
    private final Paint ink = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SignatureDrawingBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        ink.setColor(Color.BLACK);
        ink.setStyle(Paint.Style.STROKE);
        ink.setStrokeCap(Paint.Cap.ROUND);
        ink.setStrokeJoin(Paint.Join.ROUND);
        ink.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    /** The points of the strokes still on the board, one list per stroke. */
    public List<List<PointF>> getPathPointF() {
        return new ArrayList<>(points.subList(0, Math.min(points.size(), paths.size())));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Strokes removed by a clear are dropped before a new one starts.
                while (points.size() > paths.size()) points.remove(points.size() - 1);
                Path path = new Path();
                path.moveTo(x, y);
                paths.add(path);
                List<PointF> stroke = new ArrayList<>();
                stroke.add(new PointF(x, y));
                points.add(stroke);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (paths.isEmpty() || points.size() != paths.size()) return true;
                paths.get(paths.size() - 1).lineTo(x, y);
                points.get(points.size() - 1).add(new PointF(x, y));
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path path : paths) {
            canvas.drawPath(path, ink);
        }
    }
}
