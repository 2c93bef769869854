/*
 * Draws five stars from one shared path and fills them in proportion to a rating between 0 and 5.
 * setStar clamps the value and redraws. onDraw paints each star grey, then clips a gold copy to
 * that star's share of the rating. Touches count only when the view is clickable: the x position
 * maps to a half-star step from 0.5 to 5, is applied through setStar and notifies the listener
 * only when the value changes.
 */
package com.norvolix.studyapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars showing a rating in half-star steps. When clickable, touching or dragging over the
 * stars sets the rating (rounded up to the next half star) and reports it.
 */
public class MyRatingBar extends View {

    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * Star side and gap in pixels, from 16 dp and 4 dp.
     */
    private final float size;
    private final float gap;
    private float rating;
    private OnRatingChangeListener listener;

    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = context.getResources().getDisplayMetrics().density;
        size = 16 * d;
        gap = 4 * d;
        // A five-pointed star in a size x size box.
        for (int i = 0; i < 10; i++) {
            // Ten vertices 36 degrees apart, starting straight up. Even ones sit on the outer
            // radius size/2 and odd ones on the inner radius size/5, which gives the points and
            // notches.
            double a = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? size / 2 : size / 5;
            float x = (float) (size / 2 + r * Math.cos(a));
            float y = (float) (size / 2 + r * Math.sin(a));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public void setStar(float rating) {
        this.rating = Math.max(0, Math.min(COUNT, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the stars are 32 px and the gaps 8 px, so the wanted width is 5*32 + 4*8 =
        // 192 px plus padding.
        int w = (int) (COUNT * size + (COUNT - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int h = (int) size + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < COUNT; i++) {
            // save and restore undo the translate and clip, so each star is placed from the view's
            // origin.
            canvas.save();
            canvas.translate(getPaddingLeft() + i * (size + gap), getPaddingTop());
            paint.setColor(0xFFE0E3E8);
            canvas.drawPath(star, paint);
            // Each star's share of the rating: with rating 3.5, stars 0 to 2 get 1, star 3 gets
            // 0.5 and is clipped to its left half, and star 4 gets -0.5 and stays grey.
            float fill = Math.min(1f, rating - i);
            if (fill > 0) {
                canvas.clipRect(0, 0, size * fill, size);
                paint.setColor(0xFFFFB400);
                canvas.drawPath(star, paint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float x = event.getX() - getPaddingLeft();
            // Whole stars before the touch plus the fraction inside the current one, capped at 1
            // so the gap counts as a full star. At density 2, x = 50 gives 1 + 10/32 = 1.3125, and
            // x = 36 lands in the gap and gives 0 + 1.
            float pos = (float) Math.floor(x / (size + gap)) + Math.min(1f, (x % (size + gap)) / size);
            // Rounds up to halves and clamps: 1.3125 becomes 1.5. A touch left of the first star
            // gives a negative position that still clamps to 0.5, so touch never sets zero.
            float r = Math.max(0.5f, Math.min(COUNT, (float) Math.ceil(pos * 2) / 2));
            if (r != rating) {
                setStar(r);
                if (listener != null) {
                    listener.onRatingChange(r);
                }
            }
        } else if (action == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Consuming every event while clickable keeps the MOVE events coming for dragging.
        return true;
    }
}
