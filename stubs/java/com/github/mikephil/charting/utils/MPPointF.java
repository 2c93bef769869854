/* Stand-in for MPAndroidChart (not served): a point, e.g. an icon offset. */
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x, y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
