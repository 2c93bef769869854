/*
 * Feeds a RecyclerView with one row per report entry, shown either as a course task or as a file
 * task depending on the type given at construction. onCreateViewHolder inflates the row layout,
 * and the Vh constructor binds its views. onBindViewHolder then fills those views from the entry
 * at that position and attaches a click handler. For type 1 a row shows course and section names,
 * a progress percentage and a fixed icon, and a click only shows a message. Other types show a
 * size (hidden for links), a finished or pending label and a format icon, and a click opens a
 * timed preview.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.graphics.Color;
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
import com.norvolix.studyapp.ui.classroom.bean.TaskTaskReportInfo;
import com.norvolix.studyapp.utils.FilePreviewUtils;
import com.norvolix.studyapp.utils.FormatUtil;
import com.norvolix.studyapp.utils.TSUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc:      作业适配器
 */

public class TaskHomeworkAdapter extends RecyclerView.Adapter<TaskHomeworkAdapter.Vh> {
    private FragmentActivity mActivity;
    /**
     * Both constructors replace this with the caller's list reference, and getItemCount reads its
     * size directly.
     */
    private List<TaskTaskReportInfo.MyContentListBean> list = new ArrayList<>();
    /**
     * A value of 1 selects the course-task row layout; any other value selects the file-task
     * layout.
     */
    private int type;
    public int myRate;
    /**
     * Passed to the preview on click; the five-argument constructor leaves it at 0 unless it is
     * set afterwards.
     */
    public int state;
    public String url;
    String ClassID;

    public TaskHomeworkAdapter(FragmentActivity act, List<TaskTaskReportInfo.MyContentListBean> list, int type, int myRate,int state,String classID) {
        this.mActivity = act;
        this.list = list;
        this.type = type;
        this.myRate = myRate;
        this.state = state;
        ClassID=classID;
    }
    /**
     * Same as the other constructor except that state is not given, so it keeps its default of 0.
     */
    public TaskHomeworkAdapter(FragmentActivity act, List<TaskTaskReportInfo.MyContentListBean> list, int type, int myRate,String classID) {
        this.mActivity = act;
        this.list = list;
        this.type = type;
        this.myRate = myRate;
        ClassID=classID;
    }

    class Vh extends RecyclerView.ViewHolder {

        @BindView(R.id.task_img)
        ImageView taskImg;
        @BindView(R.id.live_rl)
        RelativeLayout liveRl;
        @BindView(R.id.task_name)
        TextView taskName;
        @BindView(R.id.task_name_mid)
        TextView taskNameMid;
        @BindView(R.id.task_second)
        TextView taskSecond;
        @BindView(R.id.task_state)
        TextView tasksState;
        @BindView(R.id.task_rate)
        TextView taskRate;
        @BindView(R.id.course_item)
        LinearLayout courseItem;
        @BindView(R.id.rate_ll)
        LinearLayout rateLl;


        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(Vh.this, itemView);
        }
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_task_homework, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh h, int i) {
        final TaskTaskReportInfo.MyContentListBean info = list.get(i);
        if (type==1){
            // Appending "" turns a null name into the text "null" instead of passing null to
            // setText.
            h.taskName.setText(info.getBusinessName()+"");
            h.taskNameMid.setText(info.getCourseName()+"-"+info.getCourseSectionName());
            // Shows the finished count over the total, e.g. 3 of 10 gives "3/10人完成".
            h.taskSecond.setText(info.getFinishTaskNum()+"/"+info.getTaskNum()+"人完成");
            h.taskRate.setText(info.getProgress()+"%");
            h.taskImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_logic));
        }else {
            h.taskName.setText(info.getBusinessName());
            // A link suffix makes the size line INVISIBLE, so it keeps its space in the layout;
            // other files show a size formatted with argument 4.
            if (FilePreviewUtils.isLink(info.getFileSuffix())){
                h.taskNameMid.setVisibility(View.INVISIBLE);
            }else {
                h.taskNameMid.setVisibility(View.VISIBLE);
                h.taskNameMid.setText(FormatUtil.formatByte(info.getSize(),4));
            }
            h.taskSecond.setText(info.getFinishTaskNum()+"/"+info.getTaskNum()+"人完成"+"    "+
                    "完成条件："+(info.getFinishMinute()!=0?info.getFinishMinute()+"分钟":"-"));
            // Only in this branch is the progress block hidden and the state label shown.
            h.rateLl.setVisibility(View.GONE);
            h.tasksState.setVisibility(View.VISIBLE);
            // Both branches set text and color, so a recycled row never keeps the previous entry's
            // label or color.
            if (info.isIsFinish()){
                h.tasksState.setText("已完成");
                h.tasksState.setTextColor(Color.parseColor("#00A540"));
            }else {
                h.tasksState.setText("待完成");
                h.tasksState.setTextColor(Color.parseColor("#FF8F00"));
            }

            // A null or empty suffix gets the unknown-file icon instead of a format icon.
            if (!TextUtils.isEmpty(info.getFileSuffix())){
                FilePreviewUtils.setImage(mActivity,h.taskImg,info.getFileSuffix());
            }else {
                h.taskImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_file_unknow));
            }
        }
        h.courseItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Course tasks and entries without a file suffix cannot be previewed, so a long
                // toast points the user to the web instead.
                if (type==1|| TextUtils.isEmpty(info.getFileSuffix())){
                    TSUtil.showLong("该任务暂不支持预览，可至Web端学习");
                }else{
                    // Browse seconds are divided by 60 before they are passed, and the business
                    // name fills two argument slots.
                    FilePreviewUtils.showFileByTime(mActivity,info.getFileSuffix(),info.getUrl(),info.getMyTeachingTaskID(),info.getObjectID()
                            ,info.getSize(),info.isIsFinish(),info.getBusinessName(),info.getBusinessName(),state,(info.getBrowseSec()/60)
                    ,info.getFinishMinute(),ClassID);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
