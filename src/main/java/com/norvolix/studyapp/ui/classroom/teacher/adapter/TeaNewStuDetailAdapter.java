/*
 * Shows each student's result for one homework as a row. A row holds the name and code, flag
 * labels, and teacher, peer and self review score blocks weighted by the percentages given to the
 * constructor. It also holds the submission time and the experience reward. onBindViewHolder first
 * resets result_text's style, then splits on whether the student submitted. For submitted work,
 * the three rates decide which score blocks appear and whether pending texts replace the "--"
 * placeholders. Tapping a row opens NewStuWorkResultDetailByTeaActivity for submitted work;
 * otherwise it only passes a notice to TSUtil.showLong.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.norvolix.studyapp.ui.classroom.teacher.activity.NewStuWorkResultDetailByTeaActivity;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkStuDetailInfo;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新作业详情 学生列表
 */
public class TeaNewStuDetailAdapter extends RecyclerView.Adapter<TeaNewStuDetailAdapter.Vh> {

    /**
     * Overwritten by the constructor argument; a null list gives zero rows through getItemCount.
     */
    private List<WorkStuDetailInfo.StuHomeWorkList> list = new ArrayList<>();
    private Context mActivity;

    public String num = "";
    /**
     * Review weights as percentages, shown in labels such as 教师批阅(60%)：, and also used as
     * switches: a zero rate hides the matching block.
     */
    private int teacherRate;
    private int mutualRate;
    private int selfRate;

    /**
     * Argument order is teacherRate, selfRate, mutualRate, which differs from the field order, so
     * callers must pass self before mutual.
     */
    public TeaNewStuDetailAdapter(Context mActivity, List<WorkStuDetailInfo.StuHomeWorkList> list, int teacherRate, int selfRate, int mutualRate) {
        this.mActivity = mActivity;
        this.list = list;
        this.teacherRate = teacherRate;
        this.mutualRate = mutualRate;
        this.selfRate = selfRate;

    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_homework_new_stu_detail, parent, false);
        return new Vh(inflate);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        final WorkStuDetailInfo.StuHomeWorkList info = list.get(position);
        // Row numbers count from one: position 0 shows "1." followed by the student name.
        holder.student_name.setText((position + 1) + "." + info.getStuName());
        holder.stu_id.setText(info.getStuCode());
        // Size and color are reset on every bind because the unsubmitted and unreviewed branches
        // below shrink and recolor result_text, and a reused holder would otherwise carry that
        // style to the next student.
        holder.result_text.setText(info.getEvaluation());
        holder.result_text.setTextSize(18);
        holder.result_text.setTextColor(Color.parseColor("#24354E"));
        // The bf, bj and dh labels follow their flags whether or not the work was submitted.
        if (info.isBF()) {
            holder.bf_text.setVisibility(View.VISIBLE);
        } else {
            holder.bf_text.setVisibility(View.GONE);
        }
        if (info.isBJ()) {
            holder.bj_text.setVisibility(View.VISIBLE);
        } else {
            holder.bj_text.setVisibility(View.GONE);
        }
        if (info.isDH()) {
            holder.dh_text.setVisibility(View.VISIBLE);
        } else {
            holder.dh_text.setVisibility(View.GONE);
        }
        // Submitted work: exp_layout is shown here but may be hidden again by the experience check
        // at the end of this branch.
        if (info.isSubmit()) {
            holder.exp_layout.setVisibility(View.VISIBLE);
            holder.teacher_layout.setVisibility(View.VISIBLE);
            holder.tea_review_rate.setText("教师批阅(" + teacherRate + "%)：");
            // With no reviewer name the label is emptied rather than showing the prefix alone.
            holder.tea_review_name.setText(TextUtils.isEmpty(info.getReviewTeacherName()) ? "" : "批阅教师：" + info.getReviewTeacherName());
            // Scores default to "--" when not given; the rate checks further down may replace
            // these placeholders with pending texts, so those checks must stay after these
            // assignments.
            if (info.isReview()) {
                holder.tea_review_source.setText(info.getTeacherScore() + "分");
            } else {
                holder.tea_review_source.setText("--");
            }
            holder.mutual_eval_rate.setText("互评(" + mutualRate + "%)：");
            // A peer score appears only when both isOtherReview and isOtherReviewed are true; with
            // only the first true, the placeholder stays "--".
            if (info.isOtherReview() && info.isOtherReviewed()) {
                holder.mutual_eval_source.setText(info.getReviewPeerScore() + "分");
            } else {
                holder.mutual_eval_source.setText("--");

            }
            // Required and completed peer review counts go into separate views; for example, 3
            // required and 2 done give "/3" and "2".
            holder.all_mutual_num.setText("/" + info.getReviewPeerTimes());
            holder.finish_mutual_num.setText(info.getRealReviewPeerTimes() + "");
            holder.self_eval_rate.setText("自评(" + selfRate + "%)：");
            if (info.isSelfReview()) {
                holder.self_eval_source.setText(info.getReviewSelfScore() + "分");
            } else {
                holder.self_eval_source.setText("--");
            }
            holder.sub_time.setText("提交时间：" + TimeParsingUtils.getWeekDate(info.getSubmitTime()));
            if (info.isGoodWork()) {
                holder.good_work.setVisibility(View.VISIBLE);
            } else {
                holder.good_work.setVisibility(View.GONE);
            }
            if (info.isCheat()) {
                holder.cx_text.setVisibility(View.VISIBLE);
            } else {
                holder.cx_text.setVisibility(View.GONE);
            }
            // With peer or self review enabled, each block is shown only if its rate is non-zero.
            // Example: teacherRate 60, selfRate 0, mutualRate 40 for an unreviewed student shows
            // the teacher block with 待批阅, hides self_layout and shows mutual_layout.
            if (mutualRate > 0 || selfRate > 0) {
                //如果开启互评或者自评
                if (teacherRate == 0) {
                    //如果关闭教师批阅
                    holder.teacher_rate.setVisibility(View.GONE);
                    holder.tea_review_name.setVisibility(View.GONE);
                } else {
                    //如果开启教师批阅
                    holder.teacher_rate.setVisibility(View.VISIBLE);
                    holder.tea_review_name.setVisibility(View.VISIBLE);
                    // Overrides the "--" set above so that an enabled but unfinished teacher
                    // review reads as pending.
                    if (!info.isReview()) {
                        //如果没有批阅
                        holder.tea_review_source.setText("待批阅");
                    }
                }
                if (selfRate == 0) {
                    holder.self_layout.setVisibility(View.GONE);
                } else {
                    holder.self_layout.setVisibility(View.VISIBLE);
                    if (!info.isSelfReview()) {
                        holder.self_eval_source.setText("待自评");
                    }
                }
                if (mutualRate == 0) {
                    holder.mutual_layout.setVisibility(View.GONE);
                } else {
                    holder.mutual_layout.setVisibility(View.VISIBLE);
                    // Only isOtherReview is checked, so when it is true but isOtherReviewed is
                    // false, the "--" from above remains.
                    if (!info.isOtherReview()) {
                        holder.mutual_eval_source.setText("待互评");
                    }
                }
            } else {
                // Only the teacher review counts here. The self and peer blocks, the rate label
                // and the teacher score row are hidden, and the outcome moves into result_text:
                // unreviewed work shows 待批阅 at size 13 in #FF8F00 and hides the reviewer name.
                // teacher_layout stays visible from above, so tea_review_name can still show.
                holder.mutual_layout.setVisibility(View.GONE);
                holder.self_layout.setVisibility(View.GONE);
                holder.tea_review_rate.setVisibility(View.GONE);
                holder.teacher_rate.setVisibility(View.GONE);
                //如果关闭互评和自评
                if (!info.isReview()) {
                    //如果老师没有批阅
                    holder.result_text.setText("待批阅");
                    holder.result_text.setTextSize(13);
                    holder.tea_review_name.setVisibility(View.GONE);
                    holder.result_text.setTextColor(Color.parseColor("#FF8F00"));
                } else {
                    //如果老师已经批阅
                    holder.result_text.setTextColor(Color.parseColor("#24354E"));
                    // The reviewer name is shown again because an earlier bind of this holder may
                    // have hidden it.
                    holder.tea_review_name.setVisibility(View.VISIBLE);
                    holder.result_text.setTextSize(18);
                }
            }

            // Experience appears only when positive; for example, getExp() 5 gives "+5经验值", while
            // zero or a negative value hides the block shown at the start of this branch.
            if (info.getExp() > 0) {
                holder.exp_layout.setVisibility(View.VISIBLE);
                holder.exp_num.setText("+" + info.getExp() + "经验值");
                holder.expImg.setImageResource(R.drawable.ic_classroom_exp_yellow);
            } else {
                holder.exp_layout.setVisibility(View.GONE);
            }


        } else {
            // Unsubmitted work shows 未提交 at size 13. Each per-submission block is hidden,
            // including cx_text and good_work, which the submitted branch sets from flags.
            holder.result_text.setText("未提交");
            holder.result_text.setTextColor(Color.parseColor("#82889C"));
            holder.result_text.setTextSize(13);
            holder.self_layout.setVisibility(View.GONE);
            holder.teacher_layout.setVisibility(View.GONE);
            holder.mutual_layout.setVisibility(View.GONE);
            holder.sub_time.setText("提交时间：-- ");
            holder.exp_layout.setVisibility(View.GONE);
            holder.cx_text.setVisibility(View.GONE);
            holder.good_work.setVisibility(View.GONE);

        }

        // The handler captures the bean, not the position, so it acts on the student bound when
        // the handler was set.
        holder.stu_result_detail_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only submitted work opens the detail screen, which gets the objectID and the
                // student name.
                if (info.isSubmit()) {
                    NewStuWorkResultDetailByTeaActivity.start(mActivity, info.getObjectID(), info.getStuName());

                } else {
                    // Otherwise the 学生暂未提交作业 notice goes to TSUtil.showLong and no screen opens.
                    TSUtil.showLong("学生暂未提交作业");
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Holder for one item_homework_new_stu_detail row; ButterKnife.bind in the constructor fills
     * the annotated fields through TeaNewStuDetailAdapter$Vh_ViewBinding.
     */
    class Vh extends RecyclerView.ViewHolder {

        @BindView(R.id.stu_result_detail_layout)
        LinearLayout stu_result_detail_layout;
        /**
         * The field name differs from its id stu_name; keep the annotation and the binding lookup
         * in step.
         */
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
        @BindView(R.id.cx_text)
        TextView cx_text;
        @BindView(R.id.result_text)
        TextView result_text;
        @BindView(R.id.teacher_layout)
        LinearLayout teacher_layout;
        @BindView(R.id.teacher_rate)
        LinearLayout teacher_rate;
        @BindView(R.id.tea_review_rate)
        TextView tea_review_rate;
        @BindView(R.id.tea_review_source)
        TextView tea_review_source;
        @BindView(R.id.tea_review_name)
        TextView tea_review_name;
        @BindView(R.id.good_work)
        TextView good_work;
        @BindView(R.id.mutual_layout)
        LinearLayout mutual_layout;
        @BindView(R.id.mutual_eval)
        LinearLayout mutual_evla;
        @BindView(R.id.mutual_eval_rate)
        TextView mutual_eval_rate;
        @BindView(R.id.mutual_eval_source)
        TextView mutual_eval_source;
        @BindView(R.id.finish_mutual_num)
        TextView finish_mutual_num;
        @BindView(R.id.all_mutual_num)
        TextView all_mutual_num;
        @BindView(R.id.self_layout)
        LinearLayout self_layout;
        @BindView(R.id.self_eval_rate)
        TextView self_eval_rate;
        @BindView(R.id.self_eval_source)
        TextView self_eval_source;
        @BindView(R.id.sub_time)
        TextView sub_time;
        @BindView(R.id.exp_layout)
        LinearLayout exp_layout;
        @BindView(R.id.exp_img)
        ImageView expImg;
        @BindView(R.id.exp_num)
        TextView exp_num;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
