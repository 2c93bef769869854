/*
 * Draws a progress ring centred in the view: a grey full disc, then a blue wedge swept clockwise
 * through the stored angle from the three o'clock position, then a white disc on top that hollows
 * both into a ring arcWidth thick. The refresh methods turn a fraction or a whole percent into
 * that angle and request a redraw.
 */
package com.norvolix.studyapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MyCustomRingView extends View {

    private int ScrHeight, ScrWidth;
    /**
     * Holds the sweep in degrees, not a fraction, so the initial 0.2 draws an almost empty wedge.
     */
    private float Percentage = 0.2f;
    private float arcWidth = 30;

    public float getArcWidth() {
        return arcWidth;
    }

    /**
     * Does not invalidate; the new width shows at the next draw.
     */
    public void setArcWidth(float arcWidth) {
        this.arcWidth = arcWidth;
    }

    public MyCustomRingView(Context context) {
        super(context);
    }

    public MyCustomRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCustomRingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ScrHeight = this.getMeasuredHeight();
        ScrWidth = this.getMeasuredWidth();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }

    @Override
    public void onDraw(Canvas canvas) {
        float midWidth = ScrWidth / 2;
        float midHeight = ScrHeight / 2;
        // Radius comes from height alone: a 200 pixel tall view gives 80, and with arcWidth 30 the
        // white disc has radius 50, leaving a 30 pixel ring.
        float fadius = ScrHeight / 2.5f;
        /**上面的参数是考虑到只占据一般屏幕所写的代码，如果超过的话，建议使用百分比来设计中心点，效果会好点**/

        float x1 = midWidth - fadius;
        float y1 = midHeight - fadius;
        float x2 = midWidth + fadius;
        float y2 = midHeight + fadius;

        // The blue wedge's bounds are 2 pixels larger on each side, so it reaches 2 pixels past
        // the grey disc.
        float x3 = midWidth - fadius - 2;
        float y3 = midHeight - fadius - 2;
        float x4 = midWidth + fadius + 2;
        float y4 = midHeight + fadius + 2;

        RectF f1 = new RectF(x1, y1, x2, y2);

        RectF f2 = new RectF(x3, y3, x4, y4);

        final Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(Color.parseColor("#82889C"));
        canvas.drawArc(f1, 0, 360, true, p);

        p.setColor(Color.parseColor("#5460FF"));
        canvas.drawArc(f2, 0, Percentage, true, p);

        float left_space = fadius - arcWidth;
        p.setColor(Color.WHITE);
        canvas.drawCircle(midWidth, midHeight, left_space, p);
    }

    public void refresh(float percent) {
        // Fractions above 1 clamp to a full turn; 0.25 gives 90 degrees.
        this.Percentage = percent > 1.0f ? 360 : percent * 360;
        invalidate();

    }

    public void refresh(int percent) {
        // Whole percent with no clamp: 25 becomes 0.25 and then 90 degrees.
        this.Percentage = (float) (percent / 100.0) * 360;
        invalidate();

    }
}
