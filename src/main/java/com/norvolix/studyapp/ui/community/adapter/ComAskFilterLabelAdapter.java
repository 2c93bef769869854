/*
 * Shows filter labels as toggleable text chips, with each chip's state kept in its ComLabel's
 * selected flag. The label at position 0 is exclusive with the rest. Selecting it while unselected
 * clears every other label. Clicking any other label while position 0 is selected clears position
 * 0. Each click changes flags in the shared list. It then either restyles the clicked chip in
 * place or calls notifyDataSetChanged, so every chip is rebound from the flags.
 */
package com.norvolix.studyapp.ui.community.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.community.bean.ComLabel;

import java.util.ArrayList;
import java.util.List;

public class ComAskFilterLabelAdapter extends RecyclerView.Adapter<ComAskFilterLabelAdapter.Vh> {
    private List<ComLabel> list = new ArrayList<>();
    private Context mActivity;
    public ComAskFilterLabelAdapter(Context mActivity, List<ComLabel> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity)
                .inflate(R.layout.lable_textview, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        final ComLabel label = list.get(position);
        holder.textView.setText(label.getName());
        // Both branches set background and text colour, so a recycled chip never keeps the
        // previous label's look.
        if(label.isSelected()){
            holder.textView.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.oval_gradient_bg_new_home_single_ok_btn));
            holder.textView.setTextColor(ContextCompat.getColor(mActivity, R.color.Text_White_3));
        }else{
            holder.textView.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.oval_border_group_filter_lable));
            holder.textView.setTextColor(ContextCompat.getColor(mActivity, R.color.Text_Black_6));
        }
        holder.textView.setOnClickListener(v -> {
            // The behaviour of a click depends on whether position 0 is currently selected.
            if(list.get(0).isSelected()){
                // Deselecting position 0 touches only this chip, so it restyles in place. The
                // other flags are left as they are.
                if(position == 0){
                    holder.textView.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.oval_border_group_filter_lable));
                    holder.textView.setTextColor(ContextCompat.getColor(mActivity, R.color.Text_Black_6));
                    list.get(0).setSelected(false);
                }else{
                    // Example with labels [first selected, A, B]: clicking A clears the first
                    // label and selects A. The full refresh is needed because the first label's
                    // chip is a different row whose style must change.
                    list.get(0).setSelected(false);
                    if(label.isSelected()){
                        label.setSelected(false);
                    }else{
                        label.setSelected(true);
                    }
                    notifyDataSetChanged();
                }
            }else{
                if(position == 0){
                    // Example with labels [first, A selected, B selected]: clicking the first
                    // label gives [first selected, A, B]. The loop starts at 1 so it does not undo
                    // the flag just set.
                    list.get(0).setSelected(true);
                    for(int i = 1; i <list.size();i++){
                        list.get(i).setSelected(false);
                    }
                    notifyDataSetChanged();
                }else{
                    // With position 0 unselected, only the clicked label changes. Restyling this
                    // chip directly avoids rebinding the whole list.
                    if(label.isSelected()){
                        holder.textView.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.oval_border_group_filter_lable));
                        holder.textView.setTextColor(ContextCompat.getColor(mActivity, R.color.Text_Black_6));
                        label.setSelected(false);
                    }else{
                        holder.textView.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.oval_gradient_bg_new_home_single_ok_btn));
                        holder.textView.setTextColor(ContextCompat.getColor(mActivity, R.color.Text_White_3));
                        label.setSelected(true);
                    }
                }
            }
        });
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView textView;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null?0:list.size();
    }
}
