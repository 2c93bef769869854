package com.norvolix.studyapp.widget;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picks a time between a start and an end ("yyyy-MM-dd HH:mm"): a date dialog, then, with
 * showSpecificTime(true), a time dialog. The result is kept within the range and handed back in
 * the same pattern.
 */
public class CustomDatePicker {
    public interface ResultHandler {
        void handle(String time);
    }

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final Context context;
    private final ResultHandler handler;
    private final Date start;
    private final Date end;
    private boolean specificTime;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        this.start = parse(startDate, new Date());
        this.end = parse(endDate, start);
    }

    public void showSpecificTime(boolean show) {
        specificTime = show;
    }

    /** The platform pickers' wheels always wrap, whatever the caller asks. */
    public void setIsLoop(boolean isLoop) {
    }

    /** Opens the picker on the given time (the start when it can't be read). */
    public void show(String time) {
        final Calendar c = Calendar.getInstance();
        c.setTime(parse(time, start));
        DatePickerDialog dialog = new DatePickerDialog(context, (view, y, m, d) -> {
            c.set(y, m, d);
            if (!specificTime) {
                result(c);
                return;
            }
            new TimePickerDialog(context, (v, h, min) -> {
                c.set(Calendar.HOUR_OF_DAY, h);
                c.set(Calendar.MINUTE, min);
                result(c);
            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(start.getTime());
        dialog.getDatePicker().setMaxDate(end.getTime());
        dialog.show();
    }

    private void result(Calendar c) {
        Date date = c.getTime();
        if (date.before(start)) {
            date = start;
        } else if (date.after(end)) {
            date = end;
        }
        handler.handle(format.format(date));
    }

    private Date parse(String time, Date fallback) {
        try {
            return format.parse(time);
        } catch (ParseException | NullPointerException e) {
            return fallback;
        }
    }
}
