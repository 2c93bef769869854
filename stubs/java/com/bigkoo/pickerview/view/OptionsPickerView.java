/* Stand-in for Android-PickerView (not served): up to three wheels of options; returnData()
 * reports the selected index of each. A wheel without options is hidden. */
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final List<WheelView<Object>> wheels = new ArrayList<>();
    private final int[] selected = new int[3];

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 3; i++) {
            wheels.add(addWheel(options.labels[i]));
            showWheel(wheels.get(i), false);
        }
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        List<List<T>> all = new ArrayList<>();
        all.add(options1Items);
        all.add(options2Items);
        all.add(options3Items);
        for (int i = 0; i < 3; i++) {
            List<T> items = all.get(i);
            showWheel(wheels.get(i), items != null && !items.isEmpty());
            wheels.get(i).setWheelData(items == null ? new ArrayList<>() : new ArrayList<Object>(items));
            wheels.get(i).setSelection(selected[i]);
        }
    }

    /** Selects these indexes now, or when the options are set. */
    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        for (int i = 0; i < 3; i++) wheels.get(i).setSelection(selected[i]);
    }

    @Override
    public void returnData() {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(wheels.get(0).getCurrentPosition(),
                    wheels.get(1).getCurrentPosition(), wheels.get(2).getCurrentPosition(), clickView);
        }
    }
}
