/* Stand-in for MPAndroidChart (not served): one rectangle per entry, from 0 up to its value. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow, mHighlightFullBar, mFitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return mData;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /**
     * Only stored, because this stub has no touch highlighting, which MPAndroidChart's bar chart
     * uses this flag for.
     */
    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBar = enabled;
    }

    /** Widens the x range by half a bar at each end so the outer bars show whole. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
        invalidate();
    }

    @Override
    protected float xSpace() {
        return mFitBars ? mData.getBarWidth() / 2 : 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            int count = (int) Math.ceil(set.getEntryCount() * mPhaseX);
            for (int i = 0; i < count; i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF bar = new RectF(px(e.getX() - half), py(e.getY() * mPhaseY), px(e.getX() + half), py(0));
                bar.sort();
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.argb(40, 215, 215, 215));
                    canvas.drawRect(bar.left, mContent.top, bar.right, mContent.bottom, mPaint);
                }
                GradientColor g = set.getGradientColor(i);
                mPaint.setColor(set.getColor(i));
                mPaint.setShader(g == null ? null : new LinearGradient(0, bar.top, 0, bar.bottom,
                        g.getStartColor(), g.getEndColor(), Shader.TileMode.CLAMP));
                canvas.drawRect(bar, mPaint);
                mPaint.setShader(null);
                // Values are drawn dark grey at the default text size, whatever the data set's
                // value text colour or size; MPAndroidChart uses those settings.
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, set.getValueFormatter().getFormattedValue(e.getY(), e, s, mViewPortHandler),
                            bar.centerX(), bar.top);
                }
            }
        }
    }
}
