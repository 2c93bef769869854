/* Stand-in for MPAndroidChart (not served). */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.model.GradientColor;

public interface IBarDataSet extends IDataSet<BarEntry> {
    /** The gradient of bar index, or null when the bars are filled with plain colours. */
    GradientColor getGradientColor(int index);
}
