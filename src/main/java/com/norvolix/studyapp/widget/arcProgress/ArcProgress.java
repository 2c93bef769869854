/*
 * Draws a grey 270-degree track with a blue arc over it. The arc's sweep is proportional to a
 * progress value clamped to 0..100. setProgress stores the value and redraws.
 */
package com.norvolix.studyapp.widget.arcProgress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Open ring (270 degrees, gap at the bottom) filled clockwise to a 0..100 progress.
 */
public class ArcProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        // The ring fits the smaller padded side and is anchored at the top left, so in a wide view
        // it sits on the left.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // Insetting by half the stroke keeps the thick line inside the square.
        oval.set(getPaddingLeft() + half, getPaddingTop() + half, getPaddingLeft() + size - half, getPaddingTop() + size - half);
        paint.setColor(0xFFE8ECF2);
        // Angles run clockwise from three o'clock, so starting at 135 and sweeping 270 goes from
        // lower left over the top to lower right, leaving the bottom 90 degrees open.
        canvas.drawArc(oval, 135, 270, false, paint);
        if (progress > 0) {
            paint.setColor(0xFF448BFF);
            // The sweep scales with progress: 50 gives 135 degrees, which ends straight up at 270.
            canvas.drawArc(oval, 135, 270 * progress / 100f, false, paint);
        }
    }
}
