/* Stand-in for MPAndroidChart (not served): settings of a chart axis. */
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase extends ComponentBase {
    public boolean mDrawGridLines = true, mDrawAxisLine = true, mCustomMin, mCustomMax;
    public float mGranularity = 1f, mAxisMinimum, mAxisMaximum;
    public int mLabelCount = 6;
    public DashPathEffect mGridDashPathEffect;
    private IAxisValueFormatter mFormatter;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setLabelCount(int count) {
        // MPAndroidChart also caps the count at 25; this stub only raises counts below 2.
        mLabelCount = Math.max(2, count);
    }

    public void setAxisMinimum(float min) {
        mCustomMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomMax = true;
        mAxisMaximum = max;
    }

    public void resetAxisMaximum() {
        mCustomMax = false;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mFormatter = formatter;
    }

    /** The formatter set, or one that prints whole numbers plainly and others with 1 decimal. */
    public IAxisValueFormatter getValueFormatter() {
        // MPAndroidChart's default axis formatter instead picks its decimal places from the axis
        // range.
        return mFormatter != null ? mFormatter
                : (v, axis) -> v == Math.round(v) ? String.valueOf(Math.round(v)) : String.format("%.1f", v);
    }
}
