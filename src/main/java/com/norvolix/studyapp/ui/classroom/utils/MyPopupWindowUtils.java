/*
 * Shows a string array as a dropdown menu in a PopupWindow anchored under a view. showPop inflates
 * a ListView, fills it through the inner PopAdapter, measures the list to size the popup width,
 * then shows the popup at the anchor with no offset. The constructor only stores the values it
 * receives. showPop works from its own arguments and the stored activity, which it needs for
 * inflation.
 */
package com.norvolix.studyapp.ui.classroom.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvolix.studyapp.R;

public class MyPopupWindowUtils {

    private View locationView;
    private View parentView;
    private String content;
    private String[] items;
    private int type;

    private Activity mActivity;

    public MyPopupWindowUtils(View locationView, View parentView, String content, String[] items, int type, Activity mActivity) {
        this.locationView = locationView;
        this.parentView = parentView;
        this.content = content;
        this.items = items;
        this.type = type;
        this.mActivity = mActivity;
    }

    //显示一个pop菜单
    public void showPop(final View view, String[] strings, final int code) {

        // The popup width comes from the measured list. The list is measured with unspecified
        // specs first so each row reports its natural width; the height stays WRAP_CONTENT.
        LayoutInflater mGuideInflater = LayoutInflater.from(mActivity);
        ListView listView = (ListView) mGuideInflater.inflate(R.layout.view_list, null);
        listView.setAdapter(new PopAdapter(strings));
        PopupWindow popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(listView);
        // A ColorDrawable of 0x000000 has zero alpha, so the background is transparent. A
        // background is still set so that the outside-touchable popup can close when touched
        // outside it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x000000));
        popupWindow.setOutsideTouchable(true);
        listView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow.setWidth(listView.getMeasuredWidth());
        popupWindow.showAsDropDown(view, 0, 0);
    }

    public class PopAdapter extends BaseAdapter {

        String[] strings;

        public PopAdapter(String[] strings) {
            this.strings = strings;
        }


        @Override
        public int getCount() {
            return strings.length;
        }

        @Override
        public String getItem(int position) {
            return strings[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (null == convertView) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.view_pop_menu, null);
            }
            convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((TextView) convertView.findViewById(R.id.tx)).setText(strings[position]);
            // The last row hides its img view and every other row shows it again. Both branches
            // are needed because a recycled row may arrive with either state.
            if (position == getCount() - 1) {
                convertView.findViewById(R.id.img).setVisibility(View.GONE);
            } else {
                convertView.findViewById(R.id.img).setVisibility(View.VISIBLE);
            }
            return convertView;
        }

    }
}
