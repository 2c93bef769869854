/* Stand-in for MPAndroidChart (not served): slices from the rotation angle on, a hole with an
 * optional centre text, and tap-to-highlight reported to the OnChartValueSelectedListener. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues, mDrawHole = true, mDrawCenterText = true, mDrawEntryLabels = true,
            mRotationEnabled = true, mHighlightPerTap = true;
    private int mHoleColor = Color.WHITE, mTransparentCircleColor = Color.WHITE, mTransparentCircleAlpha = 100;
    private float mHoleRadius = 50f, mTransparentCircleRadius = 55f, mRotationAngle = 270f;
    private CharSequence mCenterText = "";
    private final TextPaint mCenterTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private float mCenterX, mCenterY, mRadius;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCenterTextPaint.setTextSize(dp(12));
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    /** In percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        mCenterTextPaint.setColor(color);
    }

    public void setCenterTextSizePixels(float size) {
        mCenterTextPaint.setTextSize(size);
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    /**
     * Only stored: this stub never rotates the pie by dragging, whereas MPAndroidChart turns it
     * with the finger while rotation is enabled.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    @Override
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
    }

    private boolean isHighlighted(int index) {
        if (mIndicesToHighlight == null) return false;
        for (Highlight h : mIndicesToHighlight) if (h != null && (int) h.getX() == index) return true;
        return false;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum(), shift = dp(set.getSelectionShift());
        mCenterX = content.centerX();
        mCenterY = content.centerY();
        mRadius = Math.max(0, Math.min(content.width(), content.height()) / 2 - shift);
        int slices = 0;
        for (PieEntry e : set.getValues()) if (e.getValue() > 0) slices++;
        float gap = slices > 1 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / Math.max(mRadius, 1)) : 0;
        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sum == 0 ? 0 : e.getValue() / sum * 360f * mPhaseY;
            if (sweep > 0) {
                double mid = Math.toRadians(angle + sweep / 2);
                float off = isHighlighted(i) ? shift : 0;
                float cx = mCenterX + (float) Math.cos(mid) * off, cy = mCenterY + (float) Math.sin(mid) * off;
                mPaint.setColor(set.getColor(i));
                canvas.drawArc(new RectF(cx - mRadius, cy - mRadius, cx + mRadius, cy + mRadius),
                        angle + gap / 2, Math.max(sweep - gap, 0.1f), true, mPaint);
                // Label and value share one white line here, and the chart itself adds " %";
                // MPAndroidChart draws the value above the label, colours them from the data set's
                // settings and leaves any percent sign to the formatter, so a percent formatter
                // shows the sign twice here.
                String text = ((mDrawEntryLabels && e.getLabel() != null ? e.getLabel() : "") + " "
                        + (set.isDrawValuesEnabled() ? set.getValueFormatter().getFormattedValue(
                        mUsePercentValues ? e.getValue() / sum * 100 : e.getValue(), e, 0, mViewPortHandler)
                        + (mUsePercentValues ? " %" : "") : "")).trim();
                if (!text.isEmpty()) {
                    mPaint.setColor(Color.WHITE);
                    mPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
                    canvas.drawText(text, cx + (float) Math.cos(mid) * mRadius * 0.75f,
                            cy + (float) Math.sin(mid) * mRadius * 0.75f, mPaint);
                }
            }
            angle += sweep;
        }
        float hole = mDrawHole ? mRadius * mHoleRadius / 100 : 0;
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(mCenterX, mCenterY, mRadius * mTransparentCircleRadius / 100, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(mCenterX, mCenterY, hole, mPaint);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            int width = (int) Math.max(1, (hole > 0 ? hole : mRadius) * 2 * 0.9f);
            StaticLayout layout = new StaticLayout(mCenterText, mCenterTextPaint, width,
                    Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(mCenterX - width / 2f, mCenterY - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    /** A tap on a slice highlights it and reports it; a tap elsewhere, or on it again, clears. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        if (event.getActionMasked() != MotionEvent.ACTION_UP || !mHighlightPerTap) return true;
        float dx = event.getX() - mCenterX, dy = event.getY() - mCenterY;
        Highlight h = null;
        float sum = mData.getYValueSum();
        if (Math.hypot(dx, dy) <= mRadius && sum > 0) {
            float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - mRotationAngle;
            angle = ((angle % 360) + 360) % 360;
            PieDataSet set = mData.getDataSet();
            for (int i = 0; i < set.getEntryCount() && h == null; i++) {
                angle -= set.getEntryForIndex(i).getValue() / sum * 360f;
                if (angle < 0) h = new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
            }
        }
        if (h == null || isHighlighted((int) h.getX())) {
            highlightValues(null);
            if (mSelectionListener != null) mSelectionListener.onNothingSelected();
        } else {
            highlightValues(new Highlight[]{h});
            if (mSelectionListener != null) mSelectionListener.onValueSelected(mData.getDataSet().getEntryForIndex((int) h.getX()), h);
        }
        performClick();
        return true;
    }
}
