/*
 * Draws three circles centred in the view whose radii grow from zero to half the smaller side over
 * a 3-second cycle, staggered a third of a cycle apart and fading as they grow. While running,
 * each draw takes the phase from the clock and schedules the next frame. Stopping keeps the last
 * phase, so the rings freeze where they are.
 */
package com.norvolix.studyapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings that spread from the centre and fade, behind the roll-call button. changeChangeColor
 * sets their colour and sets them going; stop() holds them still.
 */
public class CircleWaveView extends View {
    private static final int WAVES = 3;
    private static final long PERIOD = 3000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.GRAY;
    private boolean running = true;
    /**
     * -1 means the animation has not started; it is set on the first running draw. stop leaves it
     * unchanged, so after changeChangeColor the rings jump to the clock's current phase.
     */
    private long startTime = -1;
    private float phase;

    public CircleWaveView(Context context) {
        super(context);
    }

    public CircleWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void changeChangeColor(int color) {
        this.color = color;
        running = true;
        invalidate();
    }

    /** Stops the spreading; the rings stay where they are. */
    public void stop() {
        running = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (running) {
            long now = SystemClock.uptimeMillis();
            if (startTime < 0) {
                startTime = now;
            }
            // Fraction of the current cycle, from 0 to just under 1. For example, 4500 ms after
            // the start gives 1500/3000 = 0.5.
            phase = (now - startTime) % PERIOD / (float) PERIOD;
        }
        float max = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < WAVES; i++) {
            // Ring i is shifted by i/3 of a cycle, so at phase 0.5 the rings sit at 0.5, 0.833 and
            // 0.167 of the maximum radius.
            float f = (phase + i / (float) WAVES) % 1f;
            paint.setColor(color);
            // Opacity falls linearly as the ring grows, so a ring at f = 0.75 uses a quarter of
            // the colour's alpha.
            paint.setAlpha((int) (Color.alpha(color) * (1 - f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * f, paint);
        }
        if (running) {
            // The next frame is requested only while running, so after stop the loop ends with
            // this frame.
            postInvalidateOnAnimation();
        }
    }
}
