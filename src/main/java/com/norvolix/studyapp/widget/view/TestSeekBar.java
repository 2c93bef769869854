/*
 * Draws a horizontal percentage slider: a rounded track in one color, a filled part in another,
 * nine white ticks, a scaled round thumb image, and percent labels under the start and under the
 * thumb. Touch events and setProgress only set moveWidth, the thumb's center x in view pixels, and
 * request a redraw. onDraw turns that position back into a percent and passes it to the listener.
 * The track length and center line come from onSizeChanged, so drawing and touch depend on it
 * having run.
 */
package com.norvolix.studyapp.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.DisplayUtils;

public class TestSeekBar extends View {

    /**
     * Receives the percent being shown on every draw, not only when it changes.
     */
    public interface OnTestSeekBarListener {
        void getPro(Integer pro);
    }

    private static final String TAG = "TestSeekBar";

    int bgColor;//底色
    int progressBgColor;//进度颜色

    /**
     * Track length, not the view width: onSizeChanged subtracts one and a half thumb widths.
     */
    int width;
    int bitmapWidth;
    int bitmapHeight;
    int height;
    /**
     * Vertical center of the track, taken from the height after its minimum is applied.
     */
    int halfHeight;
    int pro;

    float lineHeight = 8f;
    float tickWidth = 5f;
    float imgWidth = 30f;
    float marginText;
    /**
     * Thumb center x in view pixels. The track starts at bitmapWidth / 2, so that offset means 0%.
     */
    float moveWidth;

    int halfLineHeight;

    Paint mPaint;
    Bitmap bitmap;

    Rect canvasRect;
    Rect imgRect;

    public OnTestSeekBarListener listener;

    public TestSeekBar(Context context) {
        this(context,null);
    }

    public TestSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TestSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read by index: 0 is the fill color, 1 the track color, 2 the thumb size,
        // 3 the track thickness and 4 the tick height.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TestSeekBar);
        bgColor = typedArray.getColor(1, 0xffffff00);
        progressBgColor = typedArray.getColor(0, 0xffff0000);

        lineHeight = typedArray.getDimension(3, lineHeight);
        tickWidth = typedArray.getDimension(4, tickWidth);
        imgWidth = typedArray.getDimension(2, imgWidth);

        // The cast happens before the division, so a thickness of 9.5 px gives 9 / 2 = 4.
        halfLineHeight = (int) lineHeight / 2;
        marginText = DisplayUtils.dp2px(context,5f);

        typedArray.recycle();

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(bgColor);
        mPaint.setAntiAlias(true);

        // The thumb is a square whose side is imgWidth.
        bitmap = changeBitmapSize((int) (imgWidth), (int) (imgWidth));

        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
    }


    /**
     * Scales the decoded drawable with a matrix to exactly newWidth by newHeight. For example, a
     * 60 px image scaled to 30 gets a factor of 0.5 on each axis.
     */
    private Bitmap changeBitmapSize(int newWidth, int newHeight) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_seek_cir);
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        Log.e("width", "width:" + width);
        Log.e("height", "height:" + height);
        Matrix matrix = new Matrix();

        float scaleWidth = ((float) newWidth) / width;

        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        int width2 = bitmap2.getWidth();
        int height2 = bitmap2.getHeight();
        Log.e("newWidth", "newWidth" + width2);
        Log.e("newHeight", "newHeight" + height2);
        return bitmap2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setColor(bgColor);
        Path path = new Path();
        // Half-circle caps of diameter lineHeight, shifted right by half a thumb so the track ends
        // line up with the thumb center at 0% and 100%.
        path.arcTo(new RectF(0 + bitmapHeight / 2, halfHeight - halfLineHeight, lineHeight + bitmapHeight / 2, halfHeight + halfLineHeight), -90, -180, true);
        path.arcTo(new RectF(width - lineHeight + bitmapHeight / 2, halfHeight - halfLineHeight, width + bitmapHeight / 2, halfHeight + halfLineHeight), -90, 180, true);
        canvas.drawPath(path, mPaint);
        // Joins the two caps; it starts one pixel early so it overlaps the left cap.
        canvas.drawRect(new Rect(bitmapHeight / 2 + halfLineHeight - 1, halfHeight - halfLineHeight, width - halfLineHeight + bitmapHeight / 2, halfHeight + halfLineHeight), mPaint);

        mPaint.setColor(progressBgColor);
        Path path2 = new Path();
        path2.arcTo(new RectF(0 + bitmapHeight / 2, halfHeight - halfLineHeight, lineHeight + bitmapHeight / 2, halfHeight + halfLineHeight), -90, -180, false);
        canvas.drawPath(path2, mPaint);
        // The fill runs from the left cap to the thumb center.
        canvas.drawRect(new Rect(bitmapHeight / 2 + halfLineHeight - 1, halfHeight - halfLineHeight, (int) moveWidth, halfHeight + halfLineHeight), mPaint);

        mPaint.setColor(Color.WHITE);
        // Ticks sit at each tenth of the track, leaving out the ends; each is 5 px wide and
        // tickWidth tall. With width 400 and a 30 px thumb, the first tick is at 40 + 15 = 55.
        for (int i = 1; i < 10; i++) {
            canvas.drawRect(new Rect(i * width / 10 + bitmapHeight / 2, halfHeight - (int) tickWidth / 2, i * width / 10 + bitmapHeight / 2 + 5, halfHeight + (int) tickWidth / 2), mPaint);
        }

        // The left limit is applied here, because touch handling only limits the right end.
        if (moveWidth < bitmapWidth / 2) {
            moveWidth = bitmapWidth / 2;
        }
        canvas.drawBitmap(bitmap, moveWidth - bitmapHeight / 2, halfHeight - bitmapHeight / 2, mPaint);


        mPaint.setTextSize(DisplayUtils.sp2px(getContext(),14f));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#82889C"));
        canvas.drawText("0%", bitmapWidth / 2, halfHeight+bitmapHeight/2+DisplayUtils.sp2px(getContext(),14f), mPaint);

        mPaint.setColor(Color.BLUE);
        // Example: width 400, thumb 30, moveWidth 215 gives (215 - 15) / 400 * 100 = 50.
        pro = (int) (((moveWidth - bitmapWidth / 2) / width) * 100);
        if (pro < 1) {
            pro = 0;
            moveWidth = bitmapWidth / 2;
        } else if (pro > 100) {
            pro = 100;
        }

        // After setProgress, the requested value is shown instead of the one recomputed from
        // pixels, for this one frame.
        if(setPro>0){
            pro = setPro;
        }

        canvas.drawText(pro + "%", moveWidth, halfHeight+bitmapHeight/2+DisplayUtils.sp2px(getContext(),14f), mPaint);
        if(listener!=null){
            listener.getPro(pro);
        }
        // Cleared so that later draws use the touch position again.
        setPro = 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    private int setPro;

    public void setProgress(int progress) {
        // Example: progress 25, width 400, thumb 30 gives 0.25 * 400 + 15 = 115.
        this.moveWidth = (float) (progress/100.0 * width + bitmapWidth / 2);
        setPro = progress;
        invalidate();
    }

    public void setListener(OnTestSeekBarListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Example: a 450 px wide view with a 30 px thumb leaves a track of 450 - 45 = 405.
        width = getWidth() - (bitmapWidth + bitmapWidth/2);
        height = getHeight();
        if (width < 0) {
            width = 0;
        }
        // The height is raised to fit two 14sp text lines, the margin and the thumb.
        if(height < (DisplayUtils.sp2px(getContext(),14f)*2+marginText+bitmapHeight)){
            height = (int) (DisplayUtils.sp2px(getContext(),14f)*2+marginText+bitmapHeight);
        }
        halfHeight = height/2;
        canvasRect = new Rect(0, 0, height, height);
        imgRect = new Rect(0, 0, bitmapWidth, bitmapHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps the move events of the gesture coming; actions other than down and
        // move are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moveWidth = event.getX();
                Log.d(TAG, "ACTION_DOWN: " + moveWidth);
                // The thumb is limited to the track's right end at width + bitmapWidth / 2.
                if (moveWidth >= (width + bitmapWidth/2)) {
                    moveWidth = (width + bitmapWidth/2);
                }

                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                moveWidth = event.getX();
                Log.d(TAG, "onTouchEvent: " + moveWidth);
                if (moveWidth >= (width + bitmapWidth/2)) {
                    moveWidth = (width + bitmapWidth/2);
                }
                invalidate();
                break;
        }

        return true;
    }
}
