/*
 * Wheel adapter that shows each entry of the inherited mList unchanged in a recycled list-item
 * row. The same class serves both the hour and the minute wheels, whose lists already carry their
 * zero-padded labels.
 */
package com.norvolix.studyapp.ui.classroom.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.wx.wheelview.adapter.BaseWheelAdapter;

public class HourWheelAdapter extends BaseWheelAdapter<String> {

    private Context mContext;

    public HourWheelAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder in the tag, so the TextView lookup runs
        // only when a row is first inflated.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list, null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.item_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.textView.setText(mList.get(position));

        return convertView;
    }

    static class ViewHolder {
        TextView textView;
    }
}
