// Stand-in for the RotateLoading view library (com.victor.loading.rotate), which is not served
// from a package registry here; it holds only the members this app calls.
package com.victor.loading.rotate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A loading indicator. start() and stop() switch it on and off; while it is on, onDraw paints two
 * opposite arcs (a still picture: no animation loop runs, so a test's looper never spins on it).
 */
public class RotateLoading extends View {

    private boolean started;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Shows the loading arcs. */
    public void start() {
        started = true;
        invalidate();
    }

    /** Hides the loading arcs. */
    public void stop() {
        started = false;
        invalidate();
    }

    /** Whether start() was called more recently than stop(). */
    public boolean isStart() {
        return started;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 12f);
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(oval, 0f, 90f, false, paint);
        canvas.drawArc(oval, 180f, 90f, false, paint);
    }
}
