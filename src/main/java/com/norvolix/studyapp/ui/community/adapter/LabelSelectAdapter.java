/*
 * Shows ComLabel entries as toggleable chips, of which at most maxSelect may be selected at once.
 * Each entry's selected flag is the only selection state. Binding styles the chip from that flag.
 * A tap flips the flag, using checkSelectNum to count current selections before allowing a new
 * one, then redraws all rows.
 */
package com.norvolix.studyapp.ui.community.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.community.bean.ComLabel;
import com.norvolix.studyapp.utils.TSUtil;

import java.util.ArrayList;
import java.util.List;

public class LabelSelectAdapter extends RecyclerView.Adapter<LabelSelectAdapter.Vh> {
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.textView)
        TextView textView;

        public Vh(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    private Context mActivity;
    private List<ComLabel> list = new ArrayList();
    /**
     * Default only; the constructor always overwrites it with num.
     */
    int maxSelect = 3;

    public LabelSelectAdapter(Context activity, List<ComLabel> list, int num) {
        mActivity = activity;
        this.list = list;
        this.maxSelect = num;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.lable_textview, viewGroup, false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        final ComLabel model = list.get(position);
        vh.textView.setText(model.getName());
        if (model.isSelected()) {
            vh.textView.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.oval_gradient_bg_new_home_single_ok_btn));
            vh.textView.setTextColor(ContextCompat.getColor(mActivity, R.color.Text_White_3));
        } else {
            vh.textView.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.oval_border_group_filter_lable));
            vh.textView.setTextColor(ContextCompat.getColor(mActivity, R.color.Text_Black_6));
        }
        vh.textView.setOnClickListener(view -> {
            if (model.isSelected()) {
                model.setSelected(false);
            } else {
                // A new selection is refused once the count reaches the limit. For example, with
                // maxSelect 3 and three chips on, tapping a fourth shows a toast with the limit
                // and changes nothing. Deselecting is always allowed.
                if (checkSelectNum() >= maxSelect) {
                    TSUtil.showLong("最多可选择" + maxSelect + "个");
                } else {
                    model.setSelected(true);
                }
            }
            // Redraws every row even when the limit blocked the change.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Scans the whole list on each tap, so the count always matches the current flags.
     */
    private int checkSelectNum() {
        int i = 0;
        for (ComLabel c : list) {
            if (c.isSelected()) {
                i++;
            }
        }
        return i;
    }
}
