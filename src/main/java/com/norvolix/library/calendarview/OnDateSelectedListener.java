package com.norvolix.library.calendarview;

import android.support.annotation.NonNull;

/** Told when the user picks a day in a MaterialCalendarView. */
public interface OnDateSelectedListener {
    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
