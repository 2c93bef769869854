/* Stand-in for MPAndroidChart (not served): settings shared by axes, legend and description. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class ComponentBase {
    public boolean mEnabled = true;
    public int mTextColor = Color.BLACK;
    public float mXOffset = 5f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    /** In dp. */
    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }
}
