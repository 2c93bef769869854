/*
 * Backs an AdapterView with a fixed array of strings, drawing each one as a view_string_list row
 * whose img view shows on every row except the final one.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvolix.studyapp.R;

public class StringListAdapter extends BaseAdapter {
    String[] items;
    Context mContext;

    public StringListAdapter(Context context, String[] items) {
        this.items = items;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // The array given to the constructor must be non-null, since its length is read without a
        // check.
        return items.length;
    }

    @Override
    public String getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids stay tied to entries only while the array is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new row, so no visibility or text carries over from a previously
        // shown row.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.view_string_list, parent, false);
        ((TextView)convertView.findViewById(R.id.tx)).setText(items[position]);
        // The img view is hidden only on the last row: with three items, positions 0 and 1 show it
        // and position 2 hides it.
        if (position == getCount() -1){
            convertView.findViewById(R.id.img).setVisibility(View.GONE);
        }else{
            convertView.findViewById(R.id.img).setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
