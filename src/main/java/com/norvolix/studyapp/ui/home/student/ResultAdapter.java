/*
 * Renders each StudentResultInfo as an item_student_result_log row with exam name, formatted start
 * time, total score and the student's own score. The constructor keeps the caller's list by
 * reference, so the owning activity adds to or clears it and then calls notifyDataSetChanged. A
 * null list gives zero rows.
 */
package com.norvolix.studyapp.ui.home.student;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.Vh> {
    private FragmentActivity mActivity;
    /**
     * The empty list here is replaced by the constructor argument.
     */
    private List<StudentResultInfo> list = new ArrayList<StudentResultInfo>();

    public ResultAdapter(FragmentActivity activity, List<StudentResultInfo> list) {
        mActivity = activity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_student_result_log, parent, false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        StudentResultInfo info = list.get(position);
        holder.resultName.setText(info.getExamName());
        // StartTime arrives as a string and is formatted by TimeParsingUtils before display.
        holder.resultTime.setText("考试开始时间：" + TimeParsingUtils.getXFTimeSS(info.getStartTime()));
        // String.valueOf on a double always includes a decimal part, so a total of 100 shows as
        // 100.0分.
        holder.resultAllScore.setText("总分：" + String.valueOf(info.getAllScores()) + "分");
        // The score is shown only when IsShowScore is true and State is 20. Every other case shows
        // a dash in #666666. For example, State 20 with MyScore 87.5 shows 87.5分 in #30CD6D.
        if (info.getIsShowScore()) {
            if (info.getState() != 20) {
                holder.resultScore.setText("—");
                holder.resultScore.setTextColor(Color.parseColor("#666666"));
            } else {
                holder.resultScore.setText(String.valueOf(info.getMyScore()) + "分");
                holder.resultScore.setTextColor(Color.parseColor("#30CD6D"));
            }
        } else {
            holder.resultScore.setText("—");
            holder.resultScore.setTextColor(Color.parseColor("#666666"));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Row holder whose four text views are bound by ButterKnife from the item view passed to its
     * constructor.
     */
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.result_name)
        TextView resultName;//成绩名称
        @BindView(R.id.result_time)
        TextView resultTime;//考试开始时间
        @BindView(R.id.result_score)
        TextView resultScore;//分数
        @BindView(R.id.result_all_score)
        TextView resultAllScore;//总分

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
