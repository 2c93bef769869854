/*
 * Holds a replaceable list of MyNewsTab and binds each cell's name text and the visibility of its
 * image; refreshList swaps the list and redraws. showImage is fixed at construction and applies to
 * every cell alike.
 */
package com.norvolix.studyapp.ui.news.channelselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyNewsTab;

import java.util.List;

/**
 * Adapter for the grid of channels not yet selected. The delete image of each cell shows only
 * when showImage is true; the activity handles taps on whole cells.
 */
public class MyAdapter extends BaseAdapter {

    List<MyNewsTab> list;
    boolean showImage;

    public MyAdapter(List<MyNewsTab> list, boolean showImage) {
        this.list = list;
        this.showImage = showImage;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are only reached once a list with
        // entries is set.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id can point to a different channel after refreshList.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused as they are. Both the text and the image visibility are set on
        // every call, so nothing leaks from the cell's previous position.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_textview, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.frame_text)).setText(list.get(position).getName());
        convertView.findViewById(R.id.frame_image).setVisibility(showImage ? View.VISIBLE : View.GONE);
        return convertView;
    }

    public void refreshList(List<MyNewsTab> list) {
        // The caller's list reference is kept, not copied, so later changes the caller makes show
        // up at the next redraw.
        this.list = list;
        notifyDataSetChanged();
    }
}
