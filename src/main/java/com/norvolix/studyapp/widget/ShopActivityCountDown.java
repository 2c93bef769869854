/*
 * Formats a number of seconds as days plus zero-padded hours, minutes and seconds, and sets it as
 * the text.
 */
package com.norvolix.studyapp.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * The countdown of a shop activity: setTime(seconds) shows e.g. 90061 as "1天 01:01:01", and
 * 3725 as "01:02:05".
 */
public class ShopActivityCountDown extends AppCompatTextView {
    public ShopActivityCountDown(Context context) {
        super(context);
    }

    public ShopActivityCountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(long seconds) {
        // The sign is dropped, so -90 shows "00:01:30", the same as 90.
        long s = Math.abs(seconds);
        long days = s / 86400;
        // A fixed locale keeps the formatting independent of the device default; exactly 86400
        // gives "1天 00:00:00".
        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", s % 86400 / 3600, s % 3600 / 60, s % 60);
        setText(days > 0 ? days + "天 " + hms : hms);
    }
}
