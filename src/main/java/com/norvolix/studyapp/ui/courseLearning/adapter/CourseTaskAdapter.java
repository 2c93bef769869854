/*
 * Shows course tasks as rows. Each row shows the task name, its end time, a status label and an
 * experience-point line styled by the task state, and a tap on the row goes to the registered
 * OnItemClickListener. The constructor stores the caller's list reference and every bind reads
 * from it, so the caller must notify the adapter after changing that list.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseTask;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseTaskAdapter extends RecyclerView.Adapter<CourseTaskAdapter.Vh> {

    /**
     * The constructor replaces this empty default, and the value it passes may be null;
     * getItemCount treats null as zero rows.
     */
    private List<CourseTask> list = new ArrayList<>();
    private Context mActivity;
    /**
     * Public, so it can also be assigned directly; while it is null, taps do nothing.
     */
    public CourseTaskAdapter.OnItemClickListener onItemClickListener = null;

    public CourseTaskAdapter(Context mActivity, List<CourseTask> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public CourseTaskAdapter.Vh onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_course_task, parent, false);
        return new CourseTaskAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(CourseTaskAdapter.Vh vh, final int i) {
        CourseTask task = list.get(i);
        vh.name_tv.setText(task.getName());
        // The prefix reads "end time:", and the date text comes from TimeParsingUtils.getWeekDate.
        vh.end_time.setText("截止时间：" + TimeParsingUtils.getWeekDate(task.getEndTime()));
        // State 1 shows "in progress" in orange and state 2 shows "completed" in green. Any other
        // value, including 0 or a negative number, shows "expired" in a translucent grey, where
        // the leading 50 is the alpha byte of the #AARRGGBB form.
        if (task.getState() == 1) {
            vh.type_tv.setText("进行中");
            vh.type_tv.setTextColor(Color.parseColor("#FF8F00"));
        } else if (task.getState() == 2) {
            vh.type_tv.setText("已完成");
            vh.type_tv.setTextColor(Color.parseColor("#59D78A"));
        } else {
            vh.type_tv.setText("已过期");
            vh.type_tv.setTextColor(Color.parseColor("#5082889C"));
        }
        // Only completed tasks get the yellow icon and a gain-style text; for example, exp 10
        // gives " +10" followed by the label. Every other state shows the amount plainly in grey.
        if (task.getState() == 2) {
            vh.exp_img.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_yellow));
            vh.exp_num.setText(" +" + task.getExp() + "经验值");
            vh.exp_num.setTextColor(Color.parseColor("#FF6A00"));
        } else {
            vh.exp_num.setText("经验值 " + task.getExp());
            vh.exp_num.setTextColor(Color.parseColor("#82889C"));
            vh.exp_img.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_gray));
        }
        // The lambda captures the position i from bind time. A tap reaches the listener only when
        // ClickUtils.isNotFastClick passes and a listener is set.
        vh.item_layout.setOnClickListener(view -> {
            if (ClickUtils.isNotFastClick()){
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.item_layout)
        LinearLayout item_layout;
        @BindView(R.id.type_tv)
        TextView type_tv;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.end_time)
        TextView end_time;
        @BindView(R.id.exp_img)
        ImageView exp_img;
        @BindView(R.id.exp_num)
        TextView exp_num;

        public Vh(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }


    /**
     * 自定义的每个Item的点击监听
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int postion);
    }

    /**
     * 设置每个Item的点击监听
     *
     * @param onItemClickListener
     */
    public void setonItemClickListener(CourseTaskAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
