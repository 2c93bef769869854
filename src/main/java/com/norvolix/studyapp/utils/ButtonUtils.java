package com.norvolix.studyapp.utils;

/**
 * 防止同一按钮重复点击
 */
public class ButtonUtils {
    private static long lastClickTime = 0;
    private static int lastButtonId = -1;

    /**
     * True when the view with this id was last clicked less than diff ms ago. A click on another
     * id, or after diff, is not a double click and starts a new interval.
     */
    public static boolean isFastDoubleClick(int buttonId, long diff) {
        long time = System.currentTimeMillis();
        if (lastButtonId == buttonId && lastClickTime > 0 && time - lastClickTime < diff) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
