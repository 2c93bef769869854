package com.norvolix.studyapp.widget;

import android.content.Context;

/**
 * Unit conversions; results are unrounded pixels (or dp), callers cast as they need.
 */
public class DisplayUtils {

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float px2dp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float sp2px(Context context, float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }
}
