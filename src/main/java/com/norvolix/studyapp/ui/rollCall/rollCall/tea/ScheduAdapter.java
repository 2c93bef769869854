/*
 * Renders each schedule as one padded TextView for a chooser list: row 0 is always a bold prompt
 * and never reads its list item, and every other row shows the schedule name, followed by its
 * class names after two spaces when those are not empty.
 */
package com.norvolix.studyapp.ui.rollCall.rollCall.tea;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvolix.studyapp.bean.Schedule;

import java.util.List;

/**
 * Rows of RCChooseClassPopupWindow: row 0 is the title (the caller puts an empty Schedule
 * there), each other row one schedule, its name and classes.
 */
public class ScheduAdapter extends BaseAdapter {
    private final List<Schedule> list;

    public ScheduAdapter(List<Schedule> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows rather than failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Schedule getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when it is a TextView, otherwise creates a new one.
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        // 12 dp in pixels; for example, density 2.0 gives 24 px on each side.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        if (position == 0) {
            text.setText("请选择课程");
            text.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            Schedule schedule = list.get(position);
            String classes = schedule.getClassNames();
            text.setText(TextUtils.isEmpty(classes) ? schedule.getName() : schedule.getName() + "  " + classes);
            // The typeface is set in both branches because a recycled row may still carry the bold
            // style of row 0.
            text.setTypeface(Typeface.DEFAULT);
        }
        return text;
    }
}
