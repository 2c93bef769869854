/*
 * Lists the students of a task in order, using ButterKnife-bound Vh rows from the item_ask_student
 * layout. Each row shows the student's name with a 1-based number, a time line and an experience
 * value. isIsFinish picks one of two looks: a finished row shows its time through
 * TimeParsingUtils.getHHMM, its exp value and one color and icon, while an unfinished row shows a
 * placeholder time, "+0" and another color and icon.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TaskStudentInfo;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskStudentAdapter extends RecyclerView.Adapter<TaskStudentAdapter.Vh> {

    private FragmentActivity mActivity;
    private List<TaskStudentInfo.StuListBean> list = new ArrayList<>();
    public String num="";
    /**
     * Keeps the caller's list reference, replacing the field's initial empty list. A null list
     * gives zero rows.
     */
    public TaskStudentAdapter(FragmentActivity mActivity, List<TaskStudentInfo.StuListBean> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @NonNull
    @Override
    public TaskStudentAdapter.Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_ask_student, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int position) {
        TaskStudentInfo.StuListBean bean = list.get(position);
        // The number counts from 1, so position 0 with stuName X shows "1.X".
        vh.studentName.setText((position+1)+"."+bean.getStuName());

        // Both branches set the time text, the exp text, the exp color and the icon. Together with
        // the name line, every view is rewritten on each bind, so a recycled row keeps nothing
        // from the previous student.
        if (bean.isIsFinish()){
            // The raw finish-time string goes through TimeParsingUtils.getHHMM before it is shown
            // after the label.
            vh.studentSubmitTime.setText("完成时间："+ TimeParsingUtils.getHHMM(bean.getFinishTimeStr()));
            // For example, an exp of 5 shows as "+5".
            vh.studentExp.setText("+"+bean.getExp());
            vh.studentExp.setTextColor(Color.parseColor("#FF6A00"));
            vh.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_yellow));
        }else {
            vh.studentSubmitTime.setText("提交时间：--");
            vh.studentExp.setText("+0");
            vh.studentExp.setTextColor(Color.parseColor("#C0C3CD"));
            vh.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_gray));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return list == null?0: list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.student_name)
        TextView studentName;
        @BindView(R.id.student_submit_time)
        TextView studentSubmitTime;
        @BindView(R.id.exp_img)
        ImageView expImg;
        @BindView(R.id.student_exp)
        TextView studentExp;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
