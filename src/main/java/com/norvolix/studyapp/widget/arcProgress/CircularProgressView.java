package com.norvolix.studyapp.widget.arcProgress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * Full ring filled clockwise from the top to a 0..100 progress, in one colour or a gradient along
 * the ring.
 */
public class CircularProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int[] colors;
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = 8 * context.getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(width);
        backPaint.setColor(0xFFE8ECF2);
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setStrokeWidth(width);
        progPaint.setColor(0xFF448BFF);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /** Takes a colour resource id. */
    public void setProgColor(@ColorRes int colorRes) {
        colors = null;
        progPaint.setShader(null);
        progPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    /** Gradient from the first to the second colour resource along the filled ring. */
    public void setProgColor(@ColorRes int startRes, @ColorRes int endRes) {
        colors = new int[]{ContextCompat.getColor(getContext(), startRes), ContextCompat.getColor(getContext(), endRes)};
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = progPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        oval.set(getPaddingLeft() + half, getPaddingTop() + half, getPaddingLeft() + size - half, getPaddingTop() + size - half);
        canvas.drawOval(oval, backPaint);
        if (progress <= 0) {
            return;
        }
        canvas.save();
        // Drawn from 0 degrees on a canvas turned back a quarter, so it starts at the top and a
        // gradient runs from the start of the ring.
        canvas.rotate(-90, oval.centerX(), oval.centerY());
        if (colors != null) {
            progPaint.setShader(new SweepGradient(oval.centerX(), oval.centerY(), colors, new float[]{0f, progress / 100f}));
        }
        canvas.drawArc(oval, 0, 360 * progress / 100f, false, progPaint);
        canvas.restore();
    }
}
