/*
 * Lists a task's content items, each with a business name, a finished count and a completion
 * condition in minutes. One adapter-wide type value chooses how every row looks. Type 1 gives a
 * fixed classroom drawable and hides the time line. Any other value picks a file icon from the
 * item's suffix and opens FilePreviewUtils.showFile on tap.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TaskReportInfo;
import com.norvolix.studyapp.utils.FilePreviewUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskReportAdapter extends RecyclerView.Adapter<TaskReportAdapter.Vh> {
    private FragmentActivity mActivity;
    /**
     * Starts as an empty list, but the constructor replaces it with the caller's list.
     * getItemCount treats a null list as zero rows.
     */
    List<TaskReportInfo.TaskContentsBean> list = new ArrayList<>();
    /**
     * Set once in the constructor and read on every bind. A value of 1 takes the fixed-icon
     * branch, and every other value takes the file branch.
     */
    int type;
    public String url;

    public TaskReportAdapter(FragmentActivity context, List<TaskReportInfo.TaskContentsBean> list, int type) {
        this.mActivity = context;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public TaskReportAdapter.Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_task_my_homework, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int position) {
        TaskReportInfo.TaskContentsBean info =list.get(position);
        vh.taskName.setText(info.getBusinessName());
        // For example, finishNum 4 and allNum 20 make "4/20人已完成", and finishMinute 15 on the next
        // line makes "完成条件：15分钟".
        vh.taskSize.setText(info.getFinishNum()+"/"+info.getAllNum()+"人已完成");
        vh.taskTime.setText("完成条件："+info.getFinishMinute()+"分钟");
        // In this branch the row gets the fixed drawable and a hidden time line, and no click
        // listener is set.
        if (type == 1){
            vh.taskImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_logic));
            vh.taskTime.setVisibility(View.GONE);
        }else {
            // An empty suffix clears the file icon and listener, then returns early.
            if (TextUtils.isEmpty(info.getSuffix())) {
                vh.taskImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_file_unknow));
                vh.courseItem.setOnClickListener(null);
                return;
            }
                FilePreviewUtils.setImage(mActivity, vh.taskImg, info.getSuffix());
            // The new listener replaces the one from any earlier bind of this recycled row, and it
            // captures this bind's info.
            vh.courseItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The business name is passed for both name arguments. There is no store-name
                    // fallback here.
                    FilePreviewUtils.showFile(mActivity,
                            info.getSuffix(),
                            info.getUrl(),
                            info.getObjectID(),
                            info.getSize(),
                            info.getBusinessName(),
                            info.getBusinessName());
                }
            });
            }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.task_img)
        ImageView taskImg;
        @BindView(R.id.live_rl)
        RelativeLayout liveRl;
        @BindView(R.id.task_name)
        TextView taskName;
        @BindView(R.id.task_size)
        TextView taskSize;
        @BindView(R.id.task_time)
        TextView taskTime;
        @BindView(R.id.course_item)
        LinearLayout courseItem;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
