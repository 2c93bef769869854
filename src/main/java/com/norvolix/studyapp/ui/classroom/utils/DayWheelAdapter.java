/*
 * Renders each row of a date wheel as a calendar day counted from a fixed starting date. The row
 * position selects the day, not the bound data value, so row 0 is the start date and row n is n
 * days later. Each label shows month-day, the 日 suffix and the abbreviated weekday. Row views are
 * recycled through a holder kept in the view tag.
 */
package com.norvolix.studyapp.ui.classroom.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DayWheelAdapter extends BaseWheelAdapter<String> {
    private Context mContext;
    private Calendar calendar;
    DateFormat format = new SimpleDateFormat("MM-dd");
    DateFormat formatWeek = new SimpleDateFormat("EEE");
    DecimalFormat df = new DecimalFormat("00");


    /**
     * Copies the date into a private Calendar that serves as the fixed base for every row.
     */
    public DayWheelAdapter(Context mContext, Date date) {
        this.mContext = mContext;
        calendar = Calendar.getInstance();
        calendar.setTime(date);
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list, null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.item_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Cloning keeps the base calendar unchanged. Adding to it directly would shift every later
        // row by the offsets already applied.
        Calendar calendar1 = (Calendar) calendar.clone();

        calendar1.add(Calendar.DAY_OF_YEAR, position);
        String weekDay = formatWeek.format(calendar1.getTime());
        String yue= format.format(calendar1.getTime())+"日";
        viewHolder.textView.setText(yue+" ("+weekDay+")");
        return convertView;
    }

    static class ViewHolder {
        TextView textView;
    }
}
