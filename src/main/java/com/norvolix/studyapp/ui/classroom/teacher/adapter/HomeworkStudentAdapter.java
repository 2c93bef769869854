/*
 * Fills a RecyclerView list of the students on one homework assignment, each row showing a
 * numbered name and a submission status. onCreateViewHolder inflates rows from
 * item_homework_student into Vh, whose fields ButterKnife fills. onBindViewHolder then fills each
 * row from the StuListBean at the same position. Binding first hides every optional part and then
 * reveals only the parts for that student's state, so a recycled row never keeps another student's
 * sections.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.teacher.bean.HomeworkStudentInfo;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeworkStudentAdapter extends RecyclerView.Adapter<HomeworkStudentAdapter.Vh> {
    private List<HomeworkStudentInfo.StuListBean> list = new ArrayList<>();
    public String num = "";

    private FragmentActivity mActivity;

    /**
     * The caller's list is kept as given, not copied, so later changes to it appear once the
     * adapter is notified; a null list is treated as empty by getItemCount.
     */
    public HomeworkStudentAdapter(FragmentActivity mActivity, List<HomeworkStudentInfo.StuListBean> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_homework_student, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int i) {
        HomeworkStudentInfo.StuListBean info = list.get(i);

        // Rows are numbered from 1 by position: position 0 shows "1." followed by the student
        // name.
        vh.studentName.setText((i + 1) + "." + info.getStuName());
        // These resets are needed because holders are reused. Without them, a row last bound to a
        // reviewed student would still show its experience and comment sections.
        vh.expLl.setVisibility(View.GONE);
        vh.submitLl.setVisibility(View.GONE);
        vh.studentSubmit.setVisibility(View.GONE);
        vh.studentEval.setVisibility(View.GONE);
        vh.studentEvalUn.setVisibility(View.GONE);
        vh.tipBottom.setVisibility(View.GONE);


        // There are three outcomes. Not finished shows only studentSubmit. Finished but not
        // reviewed shows the time and reviewer block plus studentEvalUn. Finished and reviewed
        // shows that block plus the experience row and the review comment.
        if (info.isIsFinish()) {
            vh.submitLl.setVisibility(View.VISIBLE);
            // The labels read "submission time:" and "reviewer:"; TimeParsingUtils.getHHMM formats
            // the submit time.
            vh.studentSubmitTime.setText("提交时间：" + TimeParsingUtils.getHHMM(info.getSubmitTime()));
            vh.studentSubmitTeacher.setText("批阅人：" + info.getReviewTeacherName());
            if (info.isIsReview()) {
                vh.expLl.setVisibility(View.VISIBLE);
                // getEvaluation() must be non-null for reviewed students, since toString() is
                // called on it directly.
                vh.evalLevel.setText(info.getEvaluation().toString());
                // Experience gets a leading plus sign, e.g. 5 is shown as "+5"; the bottom line
                // shows the review comment.
                vh.studentExp.setText("+" + info.getExp());
                vh.tipBottom.setVisibility(View.VISIBLE);
                vh.tipBottom.setText("批阅意见：" + info.getReviewComment());
            } else {
                vh.studentEvalUn.setVisibility(View.VISIBLE);
            }
        } else {
            vh.studentSubmit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    /**
     * ButterKnife.bind fills these annotated fields through HomeworkStudentAdapter$Vh_ViewBinding,
     * so the ids here must match the ones that class looks up.
     */
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.student_name)
        TextView studentName;
        @BindView(R.id.student_submit_time)
        TextView studentSubmitTime;
        @BindView(R.id.student_submit_teacher)
        TextView studentSubmitTeacher;
        @BindView(R.id.submit_ll)
        LinearLayout submitLl;
        @BindView(R.id.student_submit_)
        TextView studentSubmit;
        @BindView(R.id.exp_img)
        ImageView expImg;
        @BindView(R.id.student_exp)
        TextView studentExp;
        @BindView(R.id.exp_ll)
        LinearLayout expLl;
        @BindView(R.id.student_eval)
        TextView studentEval;
        @BindView(R.id.eval_level)
        TextView evalLevel;
        @BindView(R.id.student_eval_un)
        TextView studentEvalUn;
        @BindView(R.id.tip_bottom)
        TextView tipBottom;

        public Vh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
