/*
 * Shows one row per task attachment, with its file name, formatted size and a format icon, and
 * opens a preview when the row is tapped. onCreateViewHolder inflates the row layout, and Vh binds
 * its views through ButterKnife. onBindViewHolder reads the attachment at the position and sets
 * every view, including the click handler, so recycled rows are fully reset.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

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
import com.norvolix.studyapp.ui.classroom.bean.TaskHomeworkInfo;
import com.norvolix.studyapp.utils.FilePreviewUtils;
import com.norvolix.studyapp.utils.FormatUtil;

import java.util.List;

/**
 * Desc:      作业适配器
 */

public class TaskMyHomeworkAdapter extends RecyclerView.Adapter<TaskMyHomeworkAdapter.Vh> {
    private FragmentActivity mActivity;
    /**
     * Held by reference and read directly by getItemCount, so it must not be null.
     */
    private List<TaskHomeworkInfo.TaskAttachesBean> list;

    public TaskMyHomeworkAdapter(FragmentActivity act, List<TaskHomeworkInfo.TaskAttachesBean> list) {
        this.mActivity = act;
        this.list = list;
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
            ButterKnife.bind(Vh.this, itemView);
        }
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_task_my_homework, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh h, int i) {
        final TaskHomeworkInfo.TaskAttachesBean info = list.get(i);
        h.taskName.setText(info.getFileName());
        // The size is formatted by FormatUtil with argument 5, while the other homework adapter
        // passes 4.
        h.taskSize.setText(FormatUtil.formatByte(info.getSize(), 5));
        // The time line is filled here and then set GONE, so this row does not show it.
        h.taskTime.setText(info.getUploadTimeStr() + "上传");
        h.taskTime.setVisibility(View.GONE);
        // Without a format the row gets the layout's unknown-file icon and no click handler, since
        // both depend on the format.
        if (TextUtils.isEmpty(info.getFormat())) {
            h.taskImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_file_unknow));
            // Clearing the listener matters because a recycled row may still hold the previous
            // attachment's handler.
            h.courseItem.setOnClickListener(null);
            return;
        }
        FilePreviewUtils.setImage(mActivity, h.taskImg, info.getFormat());
        // A new listener per bind captures this row's attachment, so a recycled row opens the
        // right file.
        h.courseItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last argument falls back to the file name when the store name is null or
                // empty.
                FilePreviewUtils.showFile(mActivity, info.getFormat(), info.getUrl(), info.getObjectID(), info.getSize(), info.getFileName(),
                        TextUtils.isEmpty(info.getStoreName()) ? info.getFileName() : info.getStoreName());
            }
        });

    }

    @Override
    public int getItemCount() {
        // Throws if the list given to the constructor was null, since no null check is made here.
        return list.size();
    }
}
