/*
 * Lists a homework report's attachments by file name only, reusing the item_task_my_homework
 * layout and a ButterKnife-bound Vh holder. Each bind sets the name text and hides the time line.
 * This adapter sets no icon, count text or click listener.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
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
import com.norvolix.studyapp.ui.classroom.teacher.bean.HomeworkReportInfo;

import java.util.List;

public class TaskHomeworkTeacherAdapter extends RecyclerView.Adapter<TaskHomeworkTeacherAdapter.Vh> {
    private FragmentActivity mActivity;
    private List<HomeworkReportInfo.TaskAttachesBean> list;

    /**
     * Keeps the caller's list by reference, and that list must not be null because getItemCount
     * calls size() on it.
     */
    public TaskHomeworkTeacherAdapter(FragmentActivity context, List<HomeworkReportInfo.TaskAttachesBean> list) {
        this.mActivity = context;
        this.list = list;
    }

    @NonNull
    @Override
    public TaskHomeworkTeacherAdapter.Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_task_my_homework, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int position) {
        // Reads the same attachment type as the report adapter, but only getFileName is used here.
        HomeworkReportInfo.TaskAttachesBean bean = list.get(position);
        vh.taskName.setText(bean.getFileName());
        // The time line is hidden on every row.
        vh.taskTime.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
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
