/* Stand-in for MPAndroidChart (not served): a View that keeps its data and draws it plainly,
 * with a legend under it and an optional description; animateX/Y grow it in. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected String mNoDataText = "No chart data available.";
    protected boolean mTouchEnabled = true;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    protected float mPhaseX = 1f, mPhaseY = 1f;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(dp(10));
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * Unlike MPAndroidChart, which gives data sets that lack a value formatter a default one with
     * decimals chosen from the data's range, this stub leaves each set's formatter as it is.
     */
    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Recomputes the data's bounds and redraws. */
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /** null clears the highlight. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        animatePhase(durationMillis, easing, true);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animatePhase(durationMillis, easing, false);
    }

    private void animatePhase(int durationMillis, Easing.EasingFunction easing, boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            if (x) mPhaseX = (float) a.getAnimatedValue();
            else mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Draws the data inside content, which the subclass may narrow for its axes. */
    protected abstract void drawChart(Canvas canvas, RectF content);

    /** Adds the legend's labels and colours: one per data set. */
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        for (Object o : mData.getDataSets()) {
            IDataSet<?> set = (IDataSet<?>) o;
            labels.add(set.getLabel());
            colors.add(set.getColor(0));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(dp(10));
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float bottom = getHeight() - getPaddingBottom() - (mLegend.isEnabled() ? drawLegend(canvas) : 0);
        RectF content = mViewPortHandler.getContentRect();
        content.set(getPaddingLeft() + dp(5), getPaddingTop() + dp(5), getWidth() - getPaddingRight() - dp(5), bottom - dp(5));
        drawChart(canvas, content);
        if (mDescription.isEnabled() && mDescription.mText != null) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mDescription.mTextColor);
            mPaint.setTextSize(dp(8));
            mPaint.setTextAlign(Paint.Align.RIGHT);
            // The description always sits 5 dp in from the right and above the legend, ignoring
            // its x offset; MPAndroidChart places it using the description's offsets.
            canvas.drawText(mDescription.mText, getWidth() - getPaddingRight() - dp(5), bottom - dp(5), mPaint);
        }
    }

    /** Draws the legend along the bottom and returns the height it took. */
    private float drawLegend(Canvas canvas) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        legendEntries(labels, colors);
        float form = dp(mLegend.mFormSize), line = dp(14), left = getPaddingLeft() + dp(5);
        float x = left, y = line, right = getWidth() - getPaddingRight();
        mPaint.setTextAlign(Paint.Align.LEFT);
        List<float[]> places = new ArrayList<>();
        boolean any = false;
        for (String label : labels) {
            places.add(null);
            if (label == null || label.isEmpty()) continue;
            any = true;
            float w = form + dp(4) + (label == null ? 0 : mPaint.measureText(label)) + dp(8);
            if (x + w > right && x > left && mLegend.mWordWrapEnabled) {
                x = left;
                y += line;
            }
            places.set(places.size() - 1, new float[]{x, y});
            x += w;
        }
        float top = getHeight() - getPaddingBottom() - y - dp(4);
        for (int i = 0; i < labels.size(); i++) {
            if (places.get(i) == null) continue;
            float fx = places.get(i)[0], fy = top + places.get(i)[1] - line / 2;
            mPaint.setColor(colors.get(i));
            // NONE draws no form here but still keeps the form's width before the label, while
            // MPAndroidChart leaves that space only for EMPTY.
            switch (mLegend.mForm) {
                case LINE:
                    mPaint.setStrokeWidth(dp(mLegend.mFormLineWidth));
                    canvas.drawLine(fx, fy, fx + form, fy, mPaint);
                    break;
                case CIRCLE:
                    canvas.drawCircle(fx + form / 2, fy, form / 2, mPaint);
                    break;
                case SQUARE:
                case DEFAULT:
                    canvas.drawRect(fx, fy - form / 2, fx + form, fy + form / 2, mPaint);
                    break;
                default:
            }
            mPaint.setColor(mLegend.mTextColor);
            canvas.drawText(labels.get(i), fx + form + dp(4), fy - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
        return any ? y + dp(8) : 0;
    }
}
