/*
 * Supplies rows to a wheel picker of class schedules, showing each Schedule as its period number.
 * bindView reuses a passed-in row when there is one, keeping its TextView in a ViewHolder stored
 * as the row's tag. Otherwise it inflates a new row.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.Schedule;
import com.wx.wheelview.adapter.BaseWheelAdapter;

public class SelectScheduleWheelAdapter extends BaseWheelAdapter<Schedule> {

    private Context mContext;

    public SelectScheduleWheelAdapter(Context context){
        mContext = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null root, the item layout's own root layout_* attributes are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_select_schedule_wheel_item,null);
            holder.textView = (TextView) convertView.findViewById(R.id.select_schedule_wheel_item_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Builds the label "第N节" (period N) from getClassNum, e.g. class number 3 gives "第3节".
        // mList is the item list inherited from BaseWheelAdapter.
        String name = "第"+mList.get(position).getClassNum()+"节";
        holder.textView.setText(name);
        return convertView;
    }
    static class ViewHolder {
        TextView textView;
    }
}
