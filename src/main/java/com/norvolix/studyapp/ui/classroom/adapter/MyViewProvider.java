/*
 * Renders TeachingTopic entries for a picker through IViewProvider. onBindView fills a row's title
 * and class line and tags the row with its item. updateView restyles the same two text views for
 * the selected or unselected state, and resLayout names the row layout those views come from.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.bean.TeachingTopic;
import com.norvolix.studyapp.utils.TeachingTopicUtil;
import com.norvolix.studyapp.widget.picker.IViewProvider;

public class MyViewProvider implements IViewProvider<TeachingTopic> {
    @Override
    public void onBindView(View convertView, TeachingTopic item) {
        TextView title = (TextView) convertView.findViewById(R.id.option_title);
        TextView tClass = (TextView) convertView.findViewById(R.id.option_class);
        if (item != null) {
            // An entry with an empty objectID is shown as a fixed label with the class line
            // hidden. Any other entry makes the class line visible again, which matters for reused
            // rows.
            if (TextUtils.isEmpty(item.getObjectID())) {
                title.setText("暂不设置");
                tClass.setText("");
                tClass.setVisibility(View.GONE);
            } else {
                tClass.setVisibility(View.VISIBLE);
                title.setText(item.getName());
                tClass.setText(TeachingTopicUtil.getTopicClass(item));
            }
        } else {
            title.setText("");
            tClass.setText("");
        }
        // The item, possibly null, is stored on the row so that code holding only the view can get
        // it back.
        convertView.setTag(item);
    }

    @Override
    public void updateView(View convertView, boolean isSelect, boolean needRefresh) {
        TextView title = (TextView) convertView.findViewById(R.id.option_title);
        TextView tClass = (TextView) convertView.findViewById(R.id.option_class);
        // The selected state uses stronger colors and 18sp text; the unselected state uses 16sp.
        // needRefresh does not affect the result.
        if (isSelect) {
            title.setTextColor(Color.parseColor("#448BFF"));
            tClass.setTextColor(Color.parseColor("#616D80"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tClass.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        } else {
            title.setTextColor(Color.parseColor("#616D80"));
            tClass.setTextColor(Color.parseColor("#C0C5CC"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tClass.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        }
    }

    @Override
    public int resLayout() {
        return R.layout.item_teaching_topic_option;
    }
}
