/* Stand-in for MPAndroidChart (not served): a line with circles through each data set's entries. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            int count = (int) Math.ceil(set.getEntryCount() * mPhaseX);
            if (count == 0) continue;
            Path line = new Path();
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) line.moveTo(px(e.getX()), py(e.getY() * mPhaseY));
                else line.lineTo(px(e.getX()), py(e.getY() * mPhaseY));
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                float base = py(Math.max(mMinY, 0));
                fill.lineTo(px(set.getEntryForIndex(count - 1).getX()), base);
                fill.lineTo(px(set.getEntryForIndex(0).getX()), base);
                fill.close();
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
            }
            // Line width is fixed at 1 dp, circles are plain 4 dp dots drawn for every entry, and
            // the fill uses alpha 85, whatever the data set says; MPAndroidChart reads all of
            // these from the data set.
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(line, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = px(e.getX()), y = py(e.getY() * mPhaseY);
                mPaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(x, y, dp(4), mPaint);
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, set.getValueFormatter().getFormattedValue(e.getY(), e, s, mViewPortHandler), x, y - dp(4));
                }
            }
        }
    }
}
