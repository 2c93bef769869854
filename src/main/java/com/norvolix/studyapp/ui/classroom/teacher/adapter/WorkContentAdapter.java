/*
 * Lists homework files, one row per WorkContentInfo. Each row shows the name, the size in KB or
 * MB, an optional upload time and a format-based icon. Tapping a row opens the file through
 * FilePreviewUtils.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkContentInfo;
import com.norvolix.studyapp.utils.FilePreviewUtils;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.text.DecimalFormat;
import java.util.List;

public class WorkContentAdapter extends RecyclerView.Adapter<WorkContentAdapter.Vh> {
    private List<WorkContentInfo> list;
    private FragmentActivity mActivity;
    /**
     * Fixed at construction. It decides for every row whether the upload time is shown or hidden.
     */
    private boolean isShowTime = false;

    public WorkContentAdapter(FragmentActivity sActivity, List<WorkContentInfo> list, boolean isShowTime) {
        this.mActivity = sActivity;
        this.list = list;
        this.isShowTime = isShowTime;
    }

    @Override
    public WorkContentAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_new_my_homework, parent, false);
        return new WorkContentAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(WorkContentAdapter.Vh holder, int position) {
        final WorkContentInfo info = list.get(position);

        holder.taskName.setText(info.getFileName());

        // For example, a size of 2560 gives 2560 / 1024.0 = 2.5, shown as "2.5MB", and 1023 stays
        // as "1023.0KB".
        DecimalFormat myformat = new DecimalFormat("#.0");
        // A size of at least 1024 shows as MB, otherwise as KB. The "#.0"
        // pattern always keeps one fraction digit and drops a zero integer part, so 0.5 prints
        // ".5".
        holder.taskSize.setText(info.getSize() >= 1024 ? myformat.format(info.getSize() / 1024.0) + "MB" : myformat.format(info.getSize()) + "KB");

        if (isShowTime) {
            holder.taskTime.setVisibility(View.VISIBLE);
            holder.taskTime.setText(TimeParsingUtils.getWeekDate(info.getUploadTime()));
        } else {
            // GONE rather than INVISIBLE, so the row takes no space for the hidden time.
            holder.taskTime.setVisibility(View.GONE);
        }

        // With no format, this bind clears the file icon and the click handler.
        if (TextUtils.isEmpty(info.getFormat())) {
            holder.taskImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_file_unknow));
            holder.courseItem.setOnClickListener(null);
            return;
        }
        // The icon is chosen from the format string. A row with no format returns before this
        // line.
        FilePreviewUtils.setImage(mActivity, holder.taskImg, info.getFormat());

        holder.courseItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stored name when there is one, and falls back to the display file
                // name when it is empty.
                FilePreviewUtils.showFile(mActivity, info.getFormat(), info.getUrl(), info.getObjectID(), info.getSize(), info.getFileName(), TextUtils.isEmpty(info.getStoreName()) ? info.getFileName() : info.getStoreName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds a row's views. ButterKnife.bind fills the annotated fields from the item view when the
     * holder is built.
     */
    class Vh extends RecyclerView.ViewHolder {

        @BindView(R.id.task_img)
        ImageView taskImg;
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
