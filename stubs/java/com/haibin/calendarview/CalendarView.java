/* Stand-in for haibin CalendarView (not served): a week bar over one month, drawn by the MonthView
 * class named in the layout's month_view attribute (a plain one if none). Today is selected at
 * first; scrollToPre/Next change the month and select its 1st (today in today's month). */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        /**
         * Never called here, since this view has no date range, whereas the library calls it when
         * a tap falls outside the range set for the calendar.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final java.util.Calendar mToday = java.util.Calendar.getInstance();
    private final MonthView mMonthView;
    int mYear = getCurYear(), mMonth = getCurMonth();
    Calendar mSelected = day(getCurDay());
    Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = 1; i <= 7; i++) {
            TextView t = new TextView(context);
            t.setText(names[i]);
            t.setGravity(Gravity.CENTER);
            t.setPadding(0, 12, 0, 12);
            weekBar.addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar);
        mMonthView = createMonthView(context, attrs);
        mMonthView.mHost = this;
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (!"month_view".equals(attrs.getAttributeName(i))) continue;
            try {
                return (MonthView) Class.forName(attrs.getAttributeValue(i)).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("month_view " + attrs.getAttributeValue(i), e);
            }
        }
        return new MonthView(context) {
            @Override
            protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
                canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
                return true;
            }

            @Override
            protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
                canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.8f, mItemHeight / 16f, mSchemePaint);
            }

            @Override
            protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
                canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mItemHeight / 2f,
                        calendar.isCurrentDay() ? mCurDayTextPaint : isSelected ? mSelectTextPaint : mCurMonthTextPaint);
            }
        };
    }

    Calendar day(int d) {
        Calendar c = new Calendar();
        c.setYear(mYear);
        c.setMonth(mMonth);
        c.setDay(d);
        return c;
    }

    public int getCurYear() {
        return mToday.get(java.util.Calendar.YEAR);
    }

    /** 1 to 12. */
    public int getCurMonth() {
        return mToday.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return mToday.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * smoothScroll is ignored and the month changes at once, unlike the library, which animates
     * the page change when it is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        changeMonth(-1);
    }

    public void scrollToNext(boolean smoothScroll) {
        changeMonth(1);
    }

    private void changeMonth(int delta) {
        int m = mYear * 12 + mMonth - 1 + delta;
        mYear = m / 12;
        mMonth = m % 12 + 1;
        mMonthView.requestLayout();
        if (mMonthListener != null) mMonthListener.onMonthChange(mYear, mMonth);
        select(mYear == getCurYear() && mMonth == getCurMonth() ? getCurDay() : 1, false);
    }

    void select(int d, boolean isClick) {
        mSelected = day(d);
        mMonthView.invalidate();
        if (mSelectListener != null) mSelectListener.onCalendarSelect(mSelected, isClick);
    }

    /** Marks the days in schemes, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes != null ? schemes : new HashMap<>();
        mMonthView.invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }
}
