/* Stand-in for MPAndroidChart (not served): text drawn in a chart's lower right corner. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    public String mText = "Description Label";

    public void setText(String text) {
        mText = text;
    }
}
