/*
 * Lists each student's result for one objective assignment: a numbered name, the student code, the
 * score, three flag badges and, for submitted work, the submit time, minutes used, experience
 * gained and a right-out-of-total count. Every bind resets the visibility, text size and colour in
 * both states, because holders are reused across students. Tapping a row opens
 * TeaObjWorkStuResultDetailActivity for submitted work, with the stored haveKnowledge value passed
 * through; otherwise it shows a message.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.act.TeaObjWorkStuResultDetailActivity;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkStuDetailInfo;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师查看客观作业学生详情(列表)
 */
public class TeaObjWorkStuDetailAdapter extends RecyclerView.Adapter<TeaObjWorkStuDetailAdapter.Vh> {

    private Context mActivity;
    /**
     * Replaced by the constructor's list, which may be null; getItemCount treats null as empty.
     */
    private List<TeaObjWorkStuDetailInfo.StuTask> list = new ArrayList<>();
    public String num = "";
    /**
     * Not used for display here; it is only passed on to the result-detail screen when a row is
     * tapped.
     */
    boolean haveKnowledge = false;

    public TeaObjWorkStuDetailAdapter(Context activity, List<TeaObjWorkStuDetailInfo.StuTask> data,boolean haveKnowledge) {
        mActivity = activity;
        list = data;
        this.haveKnowledge = haveKnowledge;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_tea_obj_work_stu_detail, parent, false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        final TeaObjWorkStuDetailInfo.StuTask task = list.get(position);
        holder.stu_id.setText(task.getStuCode());
        // Numbering starts at 1 from the list position. For example, position 0 and the name "A"
        // give "1.A".
        holder.student_name.setText((position+1)+"."+task.getStuName());
        // This is set for every row, and the unsubmitted branch below overwrites it with its own
        // text.
        holder.rate_text.setText(task.getScore() + "%");
        // Each flag toggles its own badge in both directions, so a reused row never shows another
        // student's badge.
        if(task.isBF()){
            holder.bf_text.setVisibility(View.VISIBLE);
        }else{
            holder.bf_text.setVisibility(View.GONE);
        }
        if(task.isBJ()){
            holder.bj_text.setVisibility(View.VISIBLE);
        }else{
            holder.bj_text.setVisibility(View.GONE);
        }
        if(task.isDH()){
            holder.dh_text.setVisibility(View.VISIBLE);
        }else{
            holder.dh_text.setVisibility(View.GONE);
        }
        // Text size and colour are set in both branches. Otherwise a reused holder would keep the
        // other state's size of 18 or 13.
        if(task.isSubmit()){
            holder.rate_text.setTextSize(18);
            holder.rate_text.setTextColor(Color.parseColor("#FF6A00"));
            holder.sub_time.setText("提交时间："+TimeParsingUtils.getWeekDate(task.getSubmitTime()));
            // Anything under one minute shows as "<1". For example, 0 gives "用时：<1分钟" and 5 gives
            // "用时：5分钟".
            holder.use_time.setText("用时："+(task.getMyMinute()<1?"<1":task.getMyMinute())+"分钟");
            holder.use_time.setVisibility(View.VISIBLE);
            holder.explain_layout.setVisibility(View.VISIBLE);
            holder.exp_text.setText("+"+task.getExp()+"经验值");
            // Right answers over total questions. For example, 8 and 10 show "8/10".
            holder.item_text.setText(task.getTrueNum()+"/"+task.getQuestionNum());
        }else{
            holder.rate_text.setText("未提交");
            holder.rate_text.setTextColor(Color.parseColor("#82889C"));
            holder.rate_text.setTextSize(13);
            holder.sub_time.setText("提交时间：--");
            holder.explain_layout.setVisibility(View.GONE);
            holder.use_time.setVisibility(View.GONE);
        }
        // The lambda captures this row's task, so the submitted check uses the task as it is when
        // the row is tapped.
        holder.stu_result_detail_layout.setOnClickListener(v -> {
            if(task.isSubmit()){
                TeaObjWorkStuResultDetailActivity.start(mActivity,task.getObjectID(),task.getStuName(),haveKnowledge);
            }else{
                TSUtil.showLong("学生暂未提交作业");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        @BindView(R.id.stu_name)
        TextView student_name;
        @BindView(R.id.stu_id)
        TextView stu_id;
        @BindView(R.id.bj_text)
        TextView bj_text;
        @BindView(R.id.dh_text)
        TextView dh_text;
        @BindView(R.id.bf_text)
        TextView bf_text;
        @BindView(R.id.rate_text)
        TextView rate_text;
        @BindView(R.id.sub_time)
        TextView sub_time;
        @BindView(R.id.use_time)
        TextView use_time;
        @BindView(R.id.item_text)
        TextView item_text;
        @BindView(R.id.exp_text)
        TextView exp_text;
        @BindView(R.id.exp_layout)
        LinearLayout explain_layout;
        @BindView(R.id.stu_result_detail_layout)
        LinearLayout stu_result_detail_layout;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
