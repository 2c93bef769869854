/* Stand-in for haibin CalendarView (not served): draws the days of the month its CalendarView
 * shows, 7 to a row from Sunday, through the draw hooks a subclass fills in; a tap selects a day. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public abstract class MonthView extends View {
    protected int mItemWidth, mItemHeight;
    protected Paint mCurMonthTextPaint = text(0xff333333), mSchemeTextPaint = text(0xff333333),
            mSelectTextPaint = text(0xff111111), mCurDayTextPaint = text(Color.RED),
            mSelectedPaint = text(0x50cfcfcf), mSchemePaint = text(0xff333333);
    CalendarView mHost;

    public MonthView(Context context) {
        super(context);
        // The row height is fixed at 56dp here, while the library takes it from the
        // calendar_height attribute.
        mItemHeight = (int) (56 * getResources().getDisplayMetrics().density);
    }

    private Paint text(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        return p;
    }

    /** Called before drawing, once mItemWidth and mItemHeight are known. */
    protected void onPreviewHook() {
    }

    /** Draws the selected day's background; true lets the scheme be drawn over it. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Weekday of the 1st, 0 for Sunday, and the number of days. */
    private int[] monthShape() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mHost.mYear, mHost.mMonth - 1, 1);
        return new int[]{c.get(java.util.Calendar.DAY_OF_WEEK) - 1, c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)};
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int[] shape = monthShape();
        // Only this month's days are laid out, in as many rows as they need, whereas the library
        // by default fills six rows and shows the neighbouring months' days as well.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                (shape[0] + shape[1] + 6) / 7 * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        onPreviewHook();
        int[] shape = monthShape();
        for (int d = 1; d <= shape[1]; d++) {
            int i = shape[0] + d - 1, x = i % 7 * mItemWidth, y = i / 7 * mItemHeight;
            Calendar day = mHost.day(d);
            Calendar scheme = mHost.mSchemes.get(day.toString());
            boolean hasScheme = scheme != null, selected = day.equals(mHost.mSelected);
            if (hasScheme) {
                day.setSchemeColor(scheme.getSchemeColor());
                mSchemePaint.setColor(scheme.getSchemeColor());
                if (!selected || onDrawSelected(canvas, day, x, y, true)) onDrawScheme(canvas, day, x, y);
            } else if (selected) {
                onDrawSelected(canvas, day, x, y, false);
            }
            onDrawText(canvas, day, x, y, hasScheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int[] shape = monthShape();
            int d = (int) (e.getY() / mItemHeight) * 7 + (int) (e.getX() / mItemWidth) - shape[0] + 1;
            if (d >= 1 && d <= shape[1]) mHost.select(d, true);
            performClick();
        }
        return true;
    }
}
