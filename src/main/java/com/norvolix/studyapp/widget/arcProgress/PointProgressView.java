/*
 * Draws a horizontal bar whose filled part grows outward from the centre: a full-width background
 * line, then a progress line from the centre to the point that matches the progress value. The
 * constructor reads styled attributes into two paints and the colour fields. onMeasure records the
 * padded drawing area and builds the gradient from the measured width, and onDraw depends on those
 * sizes. Progress is a 0–100 value that the setters store unchecked and onDraw clamps.
 */
package com.norvolix.studyapp.widget.arcProgress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.norvolix.studyapp.R;

/**
 * 中分点对称式进度条
 */
public class PointProgressView extends View {

    private Paint mBackPaint; //背景画笔
    private Paint mProgPaint; //进度画笔

    int progressWidth = 16; //宽度
    int progressHeight = 20; //进度线高度
    private int[] mColorArray; //进度线渐变色数组
    int prColor; //右侧进度线色
    int plColor; //左侧进度线色
    private int mProgress; //当前进度
    int viewWide;
    int viewHigh;

    public PointProgressView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.PointProgressView);
        // The numeric arguments are indexes into the PointProgressView styleable array; the second
        // argument of each call is the fallback used when the layout does not set that attribute.
        progressWidth = (int) arr.getDimension(6,16);
        progressHeight = (int) arr.getDimension(4,20);
        prColor = arr.getColor(8,0xFF0000FF);
        plColor = arr.getColor(7,0xFF0000FF);
        //初始化背景画笔
        mBackPaint = new Paint();
        mBackPaint.setStyle(Paint.Style.STROKE);        //设置画笔为空心
        mBackPaint.setStrokeCap(Paint.Cap.BUTT);       //设置线头为平头
        mBackPaint.setAntiAlias(true);                  //抗锯齿
        mBackPaint.setDither(true);                     //防抖动
        mBackPaint.setStrokeWidth(arr.getDimension(1, 16));   //设置背景线宽
        mBackPaint.setColor(arr.getColor(0, 0xFFCCCCCC));     //背景颜色
        //初始化前景进度画笔
        mProgPaint = new Paint();
        mProgPaint.setStyle(Paint.Style.STROKE);        //设置画笔为空心
        mProgPaint.setStrokeCap(Paint.Cap.BUTT);       //设置线头为平头
        mProgPaint.setAntiAlias(true);                  //抗锯齿
        mProgPaint.setDither(true);                     //防抖动
        mProgPaint.setStrokeWidth(progressHeight);   //进度宽度
        int start_color = arr.getColor(5, 0xFFFFFFFF); //进度渐变色初始色
        int end_color = arr.getColor(3, 0xFFFFFFFF); //进度渐变色结束色
        // A gradient is kept only when both colours differ from the opaque white fallback, so
        // setting just one of them, or choosing white, leaves mColorArray null and no shader is
        // made.
        if (start_color != 0xFFFFFFFF && end_color != 0xFFFFFFFF) { //渐变色优先
            mColorArray = new int[]{start_color, end_color};
        } else {
            mColorArray = null;
        }
        mProgress = arr.getInteger(9, 0);
        arr.recycle(); //TypeArray用完需要recycle
    }

    public PointProgressView(@NonNull Context context) {
        this(context,null);
    }

    public PointProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is taken out here so onDraw can work in a box starting at zero after it
        // translates the canvas by the left and top padding.
        viewWide = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        viewHigh = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        //渐变色处理
        if (mColorArray != null && mColorArray.length > 1) {
            // Rebuilt on every measure, so a colour array set before layout gets the real width
            // here.
            mProgPaint.setShader(new LinearGradient(0, 0, getMeasuredWidth(), 0, mColorArray, null, Shader.TileMode.MIRROR));
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Clamping writes back into mProgress, so values over 100 or below 0 from setProgress or
        // an overshooting animation are stored as 100 or 0.
        if (mProgress > 100) {
            mProgress = 100;
        }
        if (mProgress < 0) {
            mProgress = 0;
        }
        // Maps progress to an x offset: with viewWide 200, progress 75 gives 150 and progress 30
        // gives 60; integer division rounds down.
        int currentXPoint = mProgress * viewWide / 100;
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        //绘制背景
        canvas.drawLine(0,viewHigh/2,viewWide,viewHigh/2,mBackPaint);
        //绘制进度 从中间往两边
        if (mProgress >= 50){
            mProgPaint.setColor(prColor);
            canvas.drawLine(viewWide/2,viewHigh/2,currentXPoint,viewHigh/2,mProgPaint);
        }else {
            mProgPaint.setColor(plColor);
            canvas.drawLine(currentXPoint,viewHigh/2,viewWide/2,viewHigh/2,mProgPaint);
        }
        canvas.restore();
    }

    //动画效果实现部分 使用时直接调用setProgress即可
    public int getProgress() {
        return mProgress;
    }
    public void setProgress(int progress) {
        mProgress = progress;
        invalidate(); //重绘
    }
    public void setProgress(int progress, long durationMillis) {

        if (durationMillis <= 0) {
            setProgress(progress);
        } else {
            // Animates from the currently stored value to the target, writing each frame into
            // mProgress and redrawing.
            ValueAnimator anim = ValueAnimator.ofInt(mProgress, progress);
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mProgress = (Integer) animation.getAnimatedValue();
                    invalidate();
                }
            });
            // The overshoot interpolator passes the target before settling, so going from 0 to 100
            // briefly goes above 100, which onDraw clamps.
            anim.setInterpolator(new OvershootInterpolator());
            anim.setDuration(durationMillis);
            anim.start();
        }
    }

    public void setBackWidth(int widthPx) {
        mBackPaint.setStrokeWidth(widthPx);
        invalidate();
    }
    public void setBackColor(@ColorRes int colorResId){
        mBackPaint.setColor(ContextCompat.getColor(getContext(), colorResId));
        invalidate();
    }

    public void setProgWidth(int widthPx) {
        mProgPaint.setStrokeWidth(widthPx);
        invalidate();
    }
    public void setProgColor(@ColorRes int colorResId) {
        mProgPaint.setColor(ContextCompat.getColor(getContext(), colorResId));
        mProgPaint.setShader(null);
        invalidate();
    }
    public void setProgColor(@ColorRes int start_color, @ColorRes int end_color) {
        mColorArray = new int[] {ContextCompat.getColor(getContext(), start_color)
                , ContextCompat.getColor(getContext(), end_color)};
        mProgPaint.setShader(new LinearGradient(0, 0, getMeasuredWidth(), 0, mColorArray, null, Shader.TileMode.MIRROR));
        invalidate();
    }
    /**
     * 设置进度的颜色，多种 渐变色
     * 至少需要2种
     */
    public void setProgColor(int[] colorResIds) {
        // Fewer than two colours cannot make a gradient, so null or one-entry arrays are ignored
        // and the current colours stay.
        if (colorResIds == null || colorResIds.length < 2) {
            return;
        }
        mColorArray = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            mColorArray[i] = ContextCompat.getColor(getContext(), colorResIds[i]);
        }
        //按测量宽度创建渐变
        mProgPaint.setShader(new LinearGradient(0, 0, getMeasuredWidth(), 0, mColorArray, null, Shader.TileMode.MIRROR));
        invalidate();//重绘
    }
}
