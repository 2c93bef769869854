/*
 * Feeds a list of Lable objects to a grid with one text cell per item, each painted filled or
 * outlined from the item's isSelect flag. The adapter keeps no selection of its own. Taps write
 * isSelect straight into the list it was given, and notifyDataSetChanged redraws every cell from
 * it, so the caller reads the choices from that same list.
 */
package com.norvolix.studyapp.ui.group;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.Lable;

import java.util.List;

/**
 * Grid of labels to pick. A tap toggles the label's isSelect; with single set, selecting a label
 * clears the others (one reward score). The callers check how many are selected.
 */
public class MyGroupLableAdapter extends BaseAdapter {

    /**
     * Held by reference as passed in, so selection changes made here are seen by whoever owns the
     * list.
     */
    List<Lable> lables;
    /**
     * When true, selecting a label here leaves it as the only selected one; deselecting touches
     * only the tapped label.
     */
    boolean single;

    public MyGroupLableAdapter(List<Lable> lables) {
        this(lables, false);
    }

    public MyGroupLableAdapter(List<Lable> lables, boolean single) {
        this.lables = lables;
        this.single = single;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid instead of failing.
        return lables == null ? 0 : lables.size();
    }

    @Override
    public Object getItem(int position) {
        return lables.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lable_textview, parent, false);
        }
        final Lable lable = lables.get(position);
        TextView textView = (TextView) convertView.findViewById(R.id.textView);
        textView.setText(lable.getName());
        if (lable.isSelect()) {
            textView.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.oval_gradient_bg_new_home_single_ok_btn));
            textView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.Text_White_3));
        } else {
            textView.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.oval_border_group_filter_lable));
            textView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.Text_Black_6));
        }
        // The listener is set again on every bind because a recycled cell would otherwise act on
        // the label of the row it showed before.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example in single mode: A is selected and B is tapped, so select is true, all
                // are cleared and B is set, leaving only B. Tapping B again gives false, the loop
                // is skipped and nothing stays selected.
                boolean select = !lable.isSelect();
                if (single && select) {
                    for (Lable other : lables) {
                        other.setSelect(false);
                    }
                }
                lable.setSelect(select);
                // Redraws every cell, so the labels cleared by the loop lose their fill as well.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
