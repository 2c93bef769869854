/*
 * Shows a student's exam results as rows with exam name, start time, total score and own score.
 * The list is passed in once at construction and kept by reference. onBindViewHolder formats each
 * entry and decides per row whether the student's own score may be shown.
 */
package com.norvolix.studyapp.ui.home.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.home.bean.StudentResultInfo;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.Vh> {
    private FragmentActivity mActivity;
    private List<StudentResultInfo> list = new ArrayList<>();

    public ResultAdapter(FragmentActivity mActivity, List<StudentResultInfo> list) {
        this.mActivity = mActivity;
        // Kept by reference, so the caller must notify the adapter after changing this list.
        this.list = list;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_student_result_log, parent, false);
        return new Vh(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        StudentResultInfo studentResultInfo = list.get(position);
        holder.resultName.setText(studentResultInfo.getExamName());
        // The start time is formatted by TimeParsingUtils.getXFTimeSS and prefixed with a label.
        holder.resultTime.setText("考试开始时间：" + TimeParsingUtils.getXFTimeSS(studentResultInfo.getStartTime()));
        holder.resultAllScore.setText("总分："+ String.valueOf(studentResultInfo.getAllScores())+"分");
        // The score appears only when display is allowed and the state equals 20; either condition
        // failing gives a grey dash. Example: isShowScore true and state 20 with myScore 85 shows
        // green "85分"; the same entry with state 10 shows "—".
        if (studentResultInfo.getIsShowScore()) {
            if (studentResultInfo.getState() != 20) {
                holder.resultScore.setText("—");
                holder.resultScore.setTextColor(Color.parseColor("#666666"));
            } else {
                holder.resultScore.setText(String.valueOf(studentResultInfo.getMyScore())+"分");
                holder.resultScore.setTextColor(Color.parseColor("#30CD6D"));
            }
        } else {
            holder.resultScore.setText("—");
            holder.resultScore.setTextColor(Color.parseColor("#666666"));
        }
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor yields zero rows instead of a crash.
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.result_name) TextView resultName;
        @BindView(R.id.result_time) TextView resultTime;
        @BindView(R.id.result_score) TextView resultScore;
        @BindView(R.id.result_all_score) TextView resultAllScore;

        public Vh(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView; the returned Unbinder is not kept.
            ButterKnife.bind(this,itemView);
        }
    }
}
