/*
 * Lists the contents of a task in a RecyclerView, each row showing the item's name and how many
 * people finished it. The public type field selects the row mode when each row is bound. With type
 * 1, every row gets the logic icon and no time line. Otherwise FilePreviewUtils picks the icon
 * from the item's file suffix, and tapping the row asks FilePreviewUtils to open the file, unless
 * the suffix is empty.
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
import com.norvolix.studyapp.ui.classroom.teacher.bean.TaskDetailInfo;
import com.norvolix.studyapp.utils.FilePreviewUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskDeatilTeacherAdapter extends RecyclerView.Adapter<TaskDeatilTeacherAdapter.Vh> {
    private List<TaskDetailInfo.TaskContentsBean> list = new ArrayList<>();
    public String url;
    /**
     * This value is read on each bind: 1 selects the logic display (the note reads "reasoning")
     * and any other value the file display. A change affects only rows bound afterwards.
     */
    public int type = 0;     //  1 推理

    private FragmentActivity mActivity;

    /**
     * The caller's list replaces the empty default and is used as given, without copying.
     */
    public TaskDeatilTeacherAdapter(FragmentActivity mActivity, List<TaskDetailInfo.TaskContentsBean> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_task_my_homework, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int i) {

        final TaskDetailInfo.TaskContentsBean info = list.get(i);
        vh.taskName.setText(info.getBusinessName());
        // Completion is shown as finished over total plus "people completed", e.g. 12 and 30 give
        // "12/30人完成".
        vh.taskSize.setText(info.getFinishNum() + "/" + info.getAllNum() + "人完成");
        // The line reads "completion condition: N minutes", using getFinishMinute.
        vh.taskTime.setText("完成条件：" + info.getFinishMinute() + "分钟");

        // In logic mode the time line is hidden and the icon is fixed, whatever the item's suffix
        // is.
        if (type == 1) {
            vh.taskTime.setVisibility(View.GONE);
            vh.taskImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_logic));
        } else {
            // An item with an empty suffix clears the icon and click listener, then returns here.
            if (TextUtils.isEmpty(info.getSuffix())) {
                vh.taskImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_file_unknow));
                vh.courseItem.setOnClickListener(null);
                return;
            }
            // The suffix is non-empty from here on, and FilePreviewUtils.setImage picks the icon
            // from it.
            FilePreviewUtils.setImage(mActivity, vh.taskImg, info.getSuffix());

            // A new listener is attached on every bind, replacing the one from the row's previous
            // item. info is final so the anonymous listener can capture it.
            vh.courseItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the suffix, url, object id and size, with the business name given for
                    // both of the last two arguments.
                    FilePreviewUtils.showFile(mActivity, info.getSuffix(), info.getUrl(), info.getObjectID(), info.getSize(), info.getBusinessName(), info.getBusinessName());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list from the constructor must be non-null, since size() is called on it without a
        // check.
        return list.size();
    }

    /**
     * ButterKnife.bind fills these fields through TaskDeatilTeacherAdapter$Vh_ViewBinding.
     */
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

        public Vh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
