package com.norvolix.library.calendarview;

import java.util.Date;

/** A day picked in a MaterialCalendarView (midnight, local time). */
public class CalendarDay {
    private final long time;

    CalendarDay(Date date) {
        time = date.getTime();
    }

    public Date getDate() {
        return new Date(time);
    }
}
