/* Stand-in for Android-PickerView (not served): wheels for the year, month, day, hour, minute and
 * second that setType turns on, kept inside the range; returnData() reports the chosen date. */
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final List<WheelView<Object>> wheels = new ArrayList<>();
    private final int[] mins = new int[6];
    private final Calendar start, end, date;

    /**
     * isCyclic has no effect in this stub, so the wheels stop at the ends of the range, while
     * Android-PickerView's cyclic wheels wrap around.
     */
    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : new GregorianCalendar(1900, 0, 1);
        end = options.endDate != null ? options.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        date = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        if (date.before(start)) date.setTime(start.getTime());
        if (date.after(end)) date.setTime(end.getTime());
        for (int i = 0; i < 6; i++) {
            final int field = i;
            WheelView<Object> wheel = addWheel(options.labels[i] == null ? "" : options.labels[i]);
            showWheel(wheel, options.type[i]);
            wheel.setOnWheelItemSelectedListener((position, item) -> {
                if (date.get(FIELDS[field]) != mins[field] + position) {
                    set(field, mins[field] + position);
                    fill(field + 1);
                }
            });
            wheels.add(wheel);
        }
        fill(0);
    }

    /** Sets one field, keeping the day of month inside the new month. */
    private void set(int i, int value) {
        int day = date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(FIELDS[i], value);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /** Refills wheels from..5 with the values the range allows under the fields above them. */
    private void fill(int from) {
        for (int i = from; i < 6; i++) {
            boolean atStart = true, atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= date.get(FIELDS[j]) == start.get(FIELDS[j]);
                atEnd &= date.get(FIELDS[j]) == end.get(FIELDS[j]);
            }
            int min = atStart ? start.get(FIELDS[i]) : date.getActualMinimum(FIELDS[i]);
            int max = atEnd ? end.get(FIELDS[i]) : date.getActualMaximum(FIELDS[i]);
            set(i, Math.max(min, Math.min(date.get(FIELDS[i]), max)));
            List<Object> items = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                items.add((i == 1 ? v + 1 : v) + (mOptions.isCenterLabel || mOptions.labels[i] == null ? "" : mOptions.labels[i]));
            }
            mins[i] = min;
            wheels.get(i).setWheelData(items);
            wheels.get(i).setSelection(date.get(FIELDS[i]) - min);
        }
    }

    @Override
    public void returnData() {
        if (mOptions.timeSelectListener != null) mOptions.timeSelectListener.onTimeSelect(date.getTime(), clickView);
    }
}
