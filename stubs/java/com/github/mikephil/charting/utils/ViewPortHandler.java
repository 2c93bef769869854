/* Stand-in for MPAndroidChart (not served): the area of a chart the data is drawn in. */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    public final RectF mContentRect = new RectF();

    public RectF getContentRect() {
        return mContentRect;
    }
}
