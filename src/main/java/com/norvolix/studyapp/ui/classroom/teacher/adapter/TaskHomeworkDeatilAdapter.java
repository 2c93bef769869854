/*
 * Lists a homework's attached files in a RecyclerView, one row per attachment, showing its name
 * and a finished-out-of-total count. Rows are inflated from the shared item_task_my_homework
 * layout, and ButterKnife fills the Vh fields. Each bind sets the icon and the click listener from
 * the attachment's format. A tap passes the attachment's format, url, object id, size and names to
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
import com.norvolix.studyapp.ui.classroom.teacher.bean.HomeworkDetailInfo;
import com.norvolix.studyapp.utils.FilePreviewUtils;

import java.util.List;

public class TaskHomeworkDeatilAdapter extends RecyclerView.Adapter<TaskHomeworkDeatilAdapter.Vh> {
    private FragmentActivity mActivity;
    private List<HomeworkDetailInfo.TaskAttachesBean> list;

    /**
     * The adapter keeps the caller's list by reference and does not copy it. getItemCount calls
     * size() on it with no null check, so the list passed in must not be null.
     */
    public TaskHomeworkDeatilAdapter(FragmentActivity context, List<HomeworkDetailInfo.TaskAttachesBean> list) {
        this.mActivity = context;
        this.list = list;
    }

    @NonNull
    @Override
    public TaskHomeworkDeatilAdapter.Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_task_my_homework, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int position) {
        HomeworkDetailInfo.TaskAttachesBean info = list.get(position);
        vh.taskName.setText(info.getFileName());
        // For example, finishNum 3 and allNum 10 make the text "3/10人完成".
        vh.taskSize.setText(info.getFinishNum()+"/"+info.getAllNum()+"人完成");
        // The time line is hidden on every bind, so no row ever shows it.
        vh.taskTime.setVisibility(View.GONE);
        // With no format, the row gets only its name and count, and any icon or click listener
        // left from an earlier bind is cleared.
        if (TextUtils.isEmpty(info.getFormat())) {
            vh.taskImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_file_unknow));
            vh.courseItem.setOnClickListener(null);
            return;
        }
        FilePreviewUtils.setImage(mActivity, vh.taskImg, info.getFormat());
        // Setting a new listener replaces the one from an earlier bind, so a recycled row opens
        // only the attachment bound now. The anonymous class captures this bind's info.
        vh.courseItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last argument falls back to the file name when storeName is null or empty.
                // For example, storeName "" with fileName "a.pdf" passes "a.pdf" in both name
                // slots.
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
            // ButterKnife builds the matching Vh_ViewBinding for this holder, which assigns every
            // @BindView field from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
