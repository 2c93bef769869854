/*
 * Lists each student's survey progress in rows that show a numbered name, a code, a completion
 * state and a submit time. Every bind rewrites all four fields from the SurveyStu at that
 * position, so recycled holders carry no leftover text or color. The time is formatted through
 * TimeParsingUtils.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyStuDetailInfo;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.List;

public class TeaSurveyStuDetailAdapter extends RecyclerView.Adapter<TeaSurveyStuDetailAdapter.Vh> {
    private Context mActivity;
    private List<TeaSurveyStuDetailInfo.SurveyStu> list;
    public ChooseTeaListener chooseTeaListener = null;

    public TeaSurveyStuDetailAdapter(Context mActivity, List<TeaSurveyStuDetailInfo.SurveyStu> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View sub_view = LayoutInflater.from(mActivity).inflate(R.layout.item_tea_survey_stu_detail, viewGroup, false);
        return new Vh(sub_view);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int position) {
        TeaSurveyStuDetailInfo.SurveyStu data = list.get(position);
        // The numbering is 1-based. For example, position 0 with name "Li" shows "1.Li".
        vh.stu_name.setText((position+1)+"."+data.getStuName());
        vh.stu_code.setText(data.getUserObject());

        // Both branches set the text and the color together, so a row reused for an unfinished
        // student loses the finished color.
        if(data.isFinish()){
            vh.stu_state.setText("已完成");
            vh.stu_state.setTextColor(Color.parseColor("#30CD6D"));
        }else {
            vh.stu_state.setText("未完成");
            vh.stu_state.setTextColor(Color.parseColor("#82889C"));
        }
        // Runs for finished and unfinished students alike, so the line is always shown with
        // whatever getWeekDate returns for the stored time.
        vh.sub_time.setText("提交时间："+TimeParsingUtils.getWeekDate(data.getSubmitTime()));

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be created before the data arrives.
        return list == null ? 0 : list.size();
    }


    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.stu_name)
        TextView stu_name;
        @BindView(R.id.stu_code)
        TextView stu_code;
        @BindView(R.id.stu_state)
        TextView stu_state;
        @BindView(R.id.sub_time)
        TextView sub_time;

        public Vh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setonItemClickListener(ChooseTeaListener chooseTeaListener) {
        this.chooseTeaListener = chooseTeaListener;
    }

    public interface ChooseTeaListener {
        void choose(int position);
    }
}
