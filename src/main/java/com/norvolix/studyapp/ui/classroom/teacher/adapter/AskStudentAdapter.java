/*
 * Lists the students of a classroom task with their finish state and experience reward. Each row
 * shows a numbered name, and onBindViewHolder picks one of two styles from isIsFinish. Finished
 * rows show a formatted finish time, the earned exp in orange and a yellow icon; other rows show
 * placeholder text, +0 in gray and a gray icon.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TaskAskStudentInfo;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

public class AskStudentAdapter extends RecyclerView.Adapter<AskStudentAdapter.Vh> {
    private FragmentActivity mActivity;
    private List<TaskAskStudentInfo.StuListBean> list = new ArrayList<>();
    public String num = "";

    public AskStudentAdapter(FragmentActivity activity, List<TaskAskStudentInfo.StuListBean> mList) {
        mActivity = activity;
        list = mList;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.item_ask_student, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        final TaskAskStudentInfo.StuListBean info = list.get(position);
        // Numbering is 1-based because position + 1 is evaluated as an int before the string joins
        // it; position 0 with name "X" shows "1.X".
        vh.studentName.setText(position + 1 + "." + info.getStuName());
        if (info.isIsFinish()) {
            // The displayed time is whatever TimeParsingUtils.getHHMM returns for the server's
            // time string.
            vh.studentSubmitTime.setText("完成时间：" + TimeParsingUtils.getHHMM(info.getFinishTimeStr()));
            vh.studentExp.setText("+" + info.getExp());
            vh.studentExp.setTextColor(Color.parseColor("#FF6A00"));
            vh.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_yellow));
        } else {
            // Every view set in the finished branch is also set here, so a recycled row never
            // keeps a previous student's time, exp, color or icon.
            vh.studentSubmitTime.setText("提交时间：--");
            vh.studentExp.setText("+0");
            vh.studentExp.setTextColor(Color.parseColor("#C0C3CD"));
            vh.expImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_exp_gray));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView studentName;
        TextView studentSubmitTime;
        TextView studentExp;
        ImageView expImg;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
