/*
 * Lists the attachments of a homework report as RecyclerView rows, each showing a file name and a
 * finished-out-of-total count. Every row comes from the shared item_task_my_homework layout
 * through the ButterKnife-bound Vh holder. On each bind the attachment's format decides the icon
 * and whether the row gets a tap handler. The tap hands the attachment's details to
 * FilePreviewUtils.showFile.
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
import com.norvolix.studyapp.ui.classroom.teacher.bean.HomeworkReportInfo;
import com.norvolix.studyapp.utils.FilePreviewUtils;

import java.util.List;

public class TaskHomeworkReportAdapter extends RecyclerView.Adapter<TaskHomeworkReportAdapter.Vh> {
    private FragmentActivity mActivity;
    private List<HomeworkReportInfo.TaskAttachesBean> list;

    /**
     * Stores the caller's list reference without copying. getItemCount calls size() on it with no
     * guard, so a null list fails there.
     */
    public TaskHomeworkReportAdapter(FragmentActivity context, List<HomeworkReportInfo.TaskAttachesBean> list) {
        this.mActivity = context;
        this.list = list;
    }

    @NonNull
    @Override
    public TaskHomeworkReportAdapter.Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_task_my_homework, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int position) {
        HomeworkReportInfo.TaskAttachesBean info = list.get(position);
        vh.taskName.setText(info.getFileName());
        // For example, finishNum 7 and allNum 12 produce "7/12人完成".
        vh.taskSize.setText(info.getFinishNum()+"/"+info.getAllNum()+"人完成");
        vh.taskTime.setVisibility(View.GONE);
        // With no format, the row gets the unknown-file drawable and loses any listener left over
        // from an earlier bind. The method then returns before the preview setup.
        if (TextUtils.isEmpty(info.getFormat())) {
            vh.taskImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_file_unknow));
            vh.courseItem.setOnClickListener(null);
            return;
        }
            FilePreviewUtils.setImage(mActivity, vh.taskImg, info.getFormat());
        // The new listener replaces the previous one on this recycled row. It captures the info
        // bound here, so a tap always opens the current attachment.
        vh.courseItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last argument uses storeName unless it is null or empty, in which case the
                // file name is sent again.
                FilePreviewUtils.showFile(mActivity,
                        info.getFormat(),
                        info.getUrl(),
                        info.getObjectID(),
                        info.getSize(),
                        info.getFileName(),
                        TextUtils.isEmpty(info.getStoreName())?
                                info.getFileName(): info.getStoreName());
            }
        });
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
