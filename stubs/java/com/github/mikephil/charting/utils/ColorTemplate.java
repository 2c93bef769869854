/* Stand-in for MPAndroidChart (not served). */
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    /** "#rrggbb" to an opaque colour int. */
    public static int rgb(String hex) {
        return 0xff000000 | (int) Long.parseLong(hex.replace("#", ""), 16);
    }
}
