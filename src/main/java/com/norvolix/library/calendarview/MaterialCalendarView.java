/*
 * Draws a month as rows of equal-width TextViews built in code. The month field is the only state
 * the day rows come from: the arrows shift it by one month and showMonth rebuilds every day cell.
 * A tap stores the day in selected, rebuilds so the mark follows it, then tells the listener. The
 * pick is kept across month changes.
 */
package com.norvolix.library.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Month calendar: a title with previous / next month arrows, a weekday row (Sunday first) and the
 * days of the month. Tapping a day selects it, marks it and reports it to the listener.
 */
public class MaterialCalendarView extends LinearLayout {
    /**
     * Always the first day of the shown month at 00:00:00.000, so DAY_OF_WEEK gives the weekday of
     * the 1st and each day's clone is at midnight.
     */
    private final Calendar month = Calendar.getInstance();
    private final TextView title;
    private final LinearLayout days;
    private CalendarDay selected;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Starting on day 1 also keeps moveMonth exact: adding months to the 1st never clamps the
        // day, as it would from the 31st.
        month.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1, 0, 0, 0);
        month.set(Calendar.MILLISECOND, 0);
        LinearLayout head = row();
        head.addView(cell("<", v -> moveMonth(-1)));
        title = cell("", null);
        head.addView(title);
        head.addView(cell(">", v -> moveMonth(1)));
        addView(head);
        LinearLayout week = row();
        for (String name : "日一二三四五六".split("")) {
            week.addView(cell(name, null));
        }
        addView(week);
        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        addView(days);
        showMonth();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** The picked day, or null before any pick. */
    public CalendarDay getSelectedDate() {
        return selected;
    }

    private void moveMonth(int by) {
        month.add(Calendar.MONTH, by);
        showMonth();
    }

    private void showMonth() {
        title.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
        days.removeAllViews();
        // Blank cells before the 1st, counted from Sunday: a month starting on a Wednesday has
        // DAY_OF_WEEK 4, so lead is 3.
        int lead = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int count = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        // Keeps going past the last day until the row is full: lead 3 and 31 days give 34 cells,
        // padded to 35, which makes five rows of seven.
        for (int i = 0; i < lead + count || i % 7 != 0; i++) {
            if (i % 7 == 0) {
                row = row();
                days.addView(row);
            }
            int d = i - lead + 1;
            if (d < 1 || d > count) {
                row.addView(cell("", null));
                continue;
            }
            Calendar c = (Calendar) month.clone();
            c.set(Calendar.DAY_OF_MONTH, d);
            final CalendarDay day = new CalendarDay(c.getTime());
            // Rebuilding before notifying redraws every cell, so the mark moves to the new day
            // before the listener runs.
            TextView cell = cell(String.valueOf(d), v -> {
                selected = day;
                showMonth();
                if (listener != null) {
                    listener.onDateSelected(this, day, true);
                }
            });
            // Dates are compared as midnight instants, so only the picked day in its own month is
            // marked.
            if (selected != null && selected.getDate().equals(day.getDate())) {
                GradientDrawable mark = new GradientDrawable();
                mark.setShape(GradientDrawable.OVAL);
                mark.setColor(0xff009688);
                cell.setBackground(mark);
                cell.setTextColor(Color.WHITE);
            }
            row.addView(cell);
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView cell(String text, View.OnClickListener onClick) {
        TextView cell = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        if (onClick != null) {
            cell.setOnClickListener(onClick);
        }
        // Width 0 with weight 1 splits each row into equal columns: seven in the weekday and day
        // rows, three in the title row.
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }
}
