/* Stand-in for MPAndroidChart (not served): the legend drawn under a chart, one form and label
 * per data set. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    public LegendForm mForm = LegendForm.SQUARE;
    public float mFormSize = 8f, mFormLineWidth = 3f;
    public boolean mWordWrapEnabled;

    public void setForm(LegendForm form) {
        mForm = form;
    }

    /** In dp. */
    public void setFormSize(float size) {
        mFormSize = size;
    }

    /** In dp. */
    public void setFormLineWidth(float width) {
        mFormLineWidth = width;
    }

    public void setWordWrapEnabled(boolean enabled) {
        mWordWrapEnabled = enabled;
    }
}
