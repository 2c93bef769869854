/*
 * Backs the draggable grid of selected channels with a list of MyCustomTab. Each cell shows a
 * tab's column name, and its image hands the tab back to
 * NewsChannelSelectActivity.setSelectionItem. The drag grid drives it through DragGridBaseAdapter.
 * reorderItems moves entries in the list that the activity shares by reference and later uploads,
 * and setHideItem blanks the cell being dragged.
 */
package com.norvolix.studyapp.ui.news.channelselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.MyCustomTab;
import com.norvolix.studyapp.widget.DragGridBaseAdapter;

import java.util.Collections;
import java.util.List;

public class MyCustomAdapter extends BaseAdapter implements DragGridBaseAdapter{

    List<MyCustomTab> list;
    NewsChannelSelectActivity activity;
    /**
     * -1 matches no position, so no cell is hidden until setHideItem gives a real index.
     */
    private int mHidePosition=-1;    //设置隐藏的位置

    //构造器
    public MyCustomAdapter( List<MyCustomTab> list,NewsChannelSelectActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever items are reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, so the hidden cell only ever needs to be set
        // INVISIBLE, never reset to visible.
        convertView = LayoutInflater.from(MyApplication.getContext())
                .inflate(R.layout.frame_textview,parent,false);
        TextView textView = (TextView) convertView.findViewById(R.id.frame_text);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.frame_image);
        textView.setText(list.get(position).getColumnName());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.setSelectionItem(position);
            }
        });
        if (position == mHidePosition) {
            convertView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    public void refreshList(List<MyCustomTab> list){
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 更改GridView中的item的顺序
     * @param oldPosition  原位置
     * @param newPosition  新位置
     */
    @Override
    public void reorderItems(int oldPosition, int newPosition) {
        MyCustomTab temp = list.get(oldPosition);
        if (oldPosition < newPosition) {
            for (int i = oldPosition; i < newPosition; i++) {
                // Each swap shifts the moving tab one step toward newPosition; for [A,B,C,D]
                // moving 0 to 2, the swaps give [B,A,C,D] then [B,C,A,D].
                Collections.swap(list, i, i + 1);
            }
        } else if (oldPosition > newPosition) {
            for (int i = oldPosition; i > newPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        list.set(newPosition, temp);
    }

    /**
     * 设置当前隐藏的条目
     * @param hidePosition 当前隐藏条目位置
     */
    @Override
    public void setHideItem(int hidePosition) {
        this.mHidePosition = hidePosition;
        // The redraw picks up the new hidden index; passing -1 shows every cell again because rows
        // are rebuilt fresh.
        notifyDataSetChanged();
    }

}
