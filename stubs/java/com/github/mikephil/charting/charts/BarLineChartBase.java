/* Stand-in for MPAndroidChart (not served): a chart with an x axis and left/right y axes; draws
 * grid lines, axis lines and labels, then lets the subclass draw the data. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected XAxis mXAxis = new XAxis();
    protected YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    /**
     * No touch handling here reads these flags, so this stub neither zooms nor drags, while
     * MPAndroidChart's charts pan and scale by gesture under them.
     */
    protected boolean mScaleXEnabled = true, mScaleYEnabled = true, mPinchZoom, mDragEnabled = true,
            mDrawGridBackground, mDrawBorders;
    protected float mMinX, mMaxX, mMinY, mMaxY;
    protected RectF mContent;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Room left of the first and right of the last x value, in x units. */
    protected float xSpace() {
        return 0f;
    }

    protected abstract void drawData(Canvas canvas);

    protected float px(float x) {
        return mContent.left + (x - mMinX) / (mMaxX - mMinX) * mContent.width();
    }

    protected float py(float y) {
        return mContent.bottom - (y - mMinY) / (mMaxY - mMinY) * mContent.height();
    }

    /** About labelCount steps over range, rounded to a plain number, never under the granularity. */
    private static float interval(float range, AxisBase axis) {
        double raw = range / axis.mLabelCount;
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = Math.max(Math.round(raw / mag) * mag, axis.mGranularity);
        mag = Math.pow(10, Math.floor(Math.log10(step)));
        if ((int) (step / mag) > 5) step = 10 * mag;
        return (float) step;
    }

    private static List<Float> labels(float min, float max, AxisBase axis) {
        List<Float> values = new ArrayList<>();
        float step = interval(max - min, axis);
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-4 && values.size() < 100; v += step) {
            values.add((float) v);
        }
        return values;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        mContent = content;
        // Both y axes share this one range, so when both are enabled the right axis shows the left
        // axis's labels; MPAndroidChart gives each axis its own range.
        YAxis y = mAxisLeft.isEnabled() || !mAxisRight.isEnabled() ? mAxisLeft : mAxisRight;
        mMinX = mXAxis.mCustomMin ? mXAxis.mAxisMinimum : mData.mXMin - xSpace();
        mMaxX = mXAxis.mCustomMax ? mXAxis.mAxisMaximum : mData.mXMax + xSpace();
        if (mMaxX <= mMinX) mMaxX = mMinX + 1;
        float lo = y.mCustomMin ? y.mAxisMinimum : mData.mYMin, hi = y.mCustomMax ? y.mAxisMaximum : mData.mYMax;
        float range = hi == lo ? 1 : Math.abs(hi - lo);
        mMinY = y.mCustomMin ? lo : lo - range * 0.1f;
        mMaxY = y.mCustomMax ? hi : hi + range * 0.1f;
        if (mMaxY <= mMinY) mMaxY = mMinY + 1;

        List<Float> yValues = labels(mMinY, mMaxY, y), xValues = labels(mMinX, mMaxX, mXAxis);
        float textH = mPaint.descent() - mPaint.ascent(), labelW = 0;
        for (float v : yValues) labelW = Math.max(labelW, mPaint.measureText(y.getValueFormatter().getFormattedValue(v, y)));
        if (mAxisLeft.isEnabled()) content.left += labelW + dp(5);
        if (mAxisRight.isEnabled()) content.right -= labelW + dp(5);
        boolean xTop = mXAxis.mPosition != XAxis.XAxisPosition.BOTTOM && mXAxis.mPosition != XAxis.XAxisPosition.BOTTOM_INSIDE;
        if (mXAxis.isEnabled() && xTop) content.top += textH + dp(5);
        if (mXAxis.isEnabled() && !xTop) content.bottom -= textH + dp(5);

        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mPaint);
        }
        mPaint.setStrokeWidth(dp(1));
        for (float v : yValues) {
            drawGrid(canvas, y, content.left, py(v), content.right, py(v));
            drawLabel(canvas, mAxisLeft, v, content.left - dp(5), py(v) + textH / 3, Paint.Align.RIGHT);
            drawLabel(canvas, mAxisRight, v, content.right + dp(5), py(v) + textH / 3, Paint.Align.LEFT);
        }
        for (float v : xValues) {
            drawGrid(canvas, mXAxis, px(v), content.top, px(v), content.bottom);
            drawLabel(canvas, mXAxis, v, px(v),
                    xTop ? content.top - dp(5) : content.bottom + dp(3) + textH * 0.8f, Paint.Align.CENTER);
        }
        // Axis lines are always grey here, while MPAndroidChart draws them in each axis's own line
        // colour and width.
        mPaint.setColor(Color.GRAY);
        mPaint.setPathEffect(null);
        if (mXAxis.isEnabled() && mXAxis.mDrawAxisLine) {
            float ly = xTop ? content.top : content.bottom;
            canvas.drawLine(content.left, ly, content.right, ly, mPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.mDrawAxisLine) canvas.drawLine(content.left, content.top, content.left, content.bottom, mPaint);
        if (mAxisRight.isEnabled() && mAxisRight.mDrawAxisLine) canvas.drawLine(content.right, content.top, content.right, content.bottom, mPaint);

        canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restore();
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(content, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
    }

    private void drawGrid(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        if (!axis.isEnabled() || !axis.mDrawGridLines) return;
        // The grid colour is fixed here, while MPAndroidChart draws grid lines in the axis's own
        // grid colour and width.
        mPaint.setColor(Color.LTGRAY);
        mPaint.setPathEffect(axis.mGridDashPathEffect);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(x1, y1, x2, y2, mPaint);
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.FILL);
    }

    private void drawLabel(Canvas canvas, AxisBase axis, float value, float x, float y, Paint.Align align) {
        if (!axis.isEnabled()) return;
        mPaint.setColor(axis.mTextColor);
        mPaint.setTextAlign(align);
        canvas.drawText(axis.getValueFormatter().getFormattedValue(value, axis), x, y, mPaint);
    }

    /** Draws text centred above (x, y), e.g. an entry's value. */
    protected void drawValue(Canvas canvas, String text, float x, float y) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, y - dp(3), mPaint);
    }
}
