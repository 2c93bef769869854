/* Stand-in for MPAndroidChart (not served). */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    int getCircleColor(int index);

    boolean isDrawFilledEnabled();

    int getFillColor();
}
