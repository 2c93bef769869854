/*
 * Shows a grid of selectable Lable chips in which the chip at position 0 is an exclusive choice:
 * picking it clears every other chip, and picking any other chip clears it. Selection is stored
 * only in each Lable's select flag, so clicks change the objects in the list given to reflesh, and
 * the caller reads the choice from those objects. getView draws the name in the selected or
 * unselected style, then attaches a click listener. That listener either restyles its own view in
 * place or changes flags and calls notifyDataSetChanged to redraw the grid.
 */
package com.norvolix.studyapp.ui.group.adapter;

import android.annotation.SuppressLint;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.Lable;

import java.util.List;

public class MyFilterGridAdaptr extends BaseAdapter {

    List<Lable> lables;

    @Override
    public int getCount() {
        // The count is zero until reflesh supplies a list.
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
    public View getView(@SuppressLint("RecyclerView") final int position, View convertView,
                        final ViewGroup parent) {
        final Lable lable = lables.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.lable_textview, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.getPaint().setFakeBoldText(false);//去除粗体
        holder.textView.setText(lable.getName());
        // Both branches set the background and the text color because convertView may be reused
        // from a row that was in the other state.
        if (lable.isSelect()) {
            holder.textView.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.oval_gradient_bg_new_home_single_ok_btn));
            holder.textView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.Text_White_3));
        } else {
            holder.textView.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.oval_border_group_filter_lable));
            holder.textView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.Text_Black_6));
        }
        final ViewHolder finalHolder = holder;
        // A new listener replaces the old one on each bind and captures this row's position and
        // lable.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with chip A at 0 selected: tapping C clears A, sets C and redraws, so A
                // shows as unselected. Tapping A only restyles its own view.
                if (lables.get(0).isSelect()) {
                    if (position == 0) {
                        finalHolder.textView.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.oval_border_group_filter_lable));
                        finalHolder.textView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.Text_Black_6));
                        lables.get(0).setSelect(false);
                    } else {
                        lables.get(0).setSelect(false);
                        if (lable.isSelect()) {
                            lable.setSelect(false);
                        } else {
                            lable.setSelect(true);
                        }
                        notifyDataSetChanged();
                    }

                } else {
                    // When position 0 is unselected, tapping it selects it and clears indices 1
                    // onward. Tapping any other chip only toggles that chip and restyles its own
                    // view without a full redraw.
                    if (position == 0) {
                        lables.get(0).setSelect(true);
                        for (int i = 1; i < lables.size(); i++)
                            lables.get(i).setSelect(false);
                        notifyDataSetChanged();
                    } else {
                        if (lable.isSelect()) {
                            finalHolder.textView.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.oval_border_group_filter_lable));
                            finalHolder.textView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.Text_Black_6));
                            lable.setSelect(false);
                        } else {
                            finalHolder.textView.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.oval_gradient_bg_new_home_single_ok_btn));
                            finalHolder.textView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.Text_White_3));
                            lable.setSelect(true);
                        }
                    }

                }

            }
        });

        return convertView;
    }

    /**
     * Keeps the caller's list reference, so later clicks change the same Lable objects the caller
     * holds.
     */
    public void reflesh(List<Lable> lables) {
        this.lables = lables;
        notifyDataSetChanged();
    }

    class ViewHolder {
        @BindView(R.id.textView)
        TextView textView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
