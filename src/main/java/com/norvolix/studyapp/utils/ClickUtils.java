/*
 * Rate-limits clicks with one static timestamp shared by every caller and a one-second window.
 */
package com.norvolix.studyapp.utils;

/**
 * 防止多次点击
 */

public class ClickUtils {
    private static long lastClickTime = 0;

    private static final int MIN_CLICK_DELAY_TIME = 1000 * 1;

    public static boolean isNotFastClick() {
        long current = System.currentTimeMillis();
        boolean flag = false;
        if ((current - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // Stored even when a click is rejected, so for taps at 0, 600 and 1300 ms only the first
        // passes.
        lastClickTime = current;
        return flag;
    }

}
