/*
 * Renders course labels as tappable chips whose look follows each label's select flag, and changes
 * those flags in place when a chip is tapped. Entry 0 is exclusive of the rest: tapping it selects
 * it and clears every other entry, while tapping any other entry clears entry 0 and toggles
 * itself. Each tap ends with a full rebind, so every chip's style matches the flags again.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseLabel;

import java.util.ArrayList;
import java.util.List;

public class CourseFilterAdapter extends RecyclerView.Adapter<CourseFilterAdapter.Vh> {

    private FragmentActivity mActivity;
    private List<CourseLabel> list = new ArrayList<>();

    public CourseFilterAdapter(FragmentActivity activity, List<CourseLabel> list) {
        mActivity = activity;
        // The list is held by reference, so the caller sees the flag changes made here; a null
        // list gives zero rows.
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_lable, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(CourseFilterAdapter.Vh holder, final int position) {
        final CourseLabel data = list.get(position);
        holder.textView.setText(data.getName());
        if (data.isSelect()){
            holder.textView.setBackgroundResource(R.drawable.oval_gradient_bg_new_home_single_ok_btn);
            holder.textView.setTextColor(ContextCompat.getColor(mActivity,R.color.Text_White_3));
        }else {
            holder.textView.setBackgroundResource(R.drawable.oval_border_group_filter_lable);
            holder.textView.setTextColor(ContextCompat.getColor(mActivity,R.color.Text_Black_6));
        }
        holder.textView.setOnClickListener(v -> {
            // The position is captured when the row is bound, and the full rebind after each tap
            // refreshes it.
            if (position == 0){
                data.setSelect(true);
                for (int i=1;i<list.size();i++){
                    list.get(i).setSelect(false);
                }
            }else {
                // Example: with entry 0 selected, tapping entry 2 turns 0 off and 2 on; tapping 2
                // again turns it off, and nothing reselects entry 0, so all entries can end up
                // unselected.
                list.get(0).setSelect(false);
                data.setSelect(!data.isSelect());
            }

            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        if (list == null) return 0;
        return list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.textView)
        TextView textView;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public OnItemClickListener onItemClickListener = null;

    public void setonItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
