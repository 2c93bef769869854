/*
 * Shows per-question survey statistics, one row per SurveyStatistics. Each bind copies the teacher
 * name, the content, the average score and the satisfaction percentage into the row. The row's
 * name is hidden when no teacher name is present, and satisfaction below a threshold switches the
 * score and percentage to a second color.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyStatistics;

import java.util.List;

public class TeaSurveyStatisticsAdapter extends RecyclerView.Adapter<TeaSurveyStatisticsAdapter.Vh> {

    private Context mActivity;
    private List<SurveyStatistics> list;
    public ChooseTeaListener chooseTeaListener = null;

    public TeaSurveyStatisticsAdapter(Context mActivity, List<SurveyStatistics> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View sub_view = LayoutInflater.from(mActivity).inflate(R.layout.item_tea_survey_statistics, viewGroup, false);
        return new Vh(sub_view);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, final int position) {
        SurveyStatistics data = list.get(position);
        // Hides the name for both null and empty strings. The else branch restores visibility
        // because a recycled holder may still be hidden from an earlier row.
        if (TextUtils.isEmpty(data.getTeacherName())) {
            vh.name_tv.setVisibility(View.GONE);
        } else {
            vh.name_tv.setText(data.getTeacherName());
            vh.name_tv.setVisibility(View.VISIBLE);
        }
        vh.content_tv.setText(data.getContent());
        // For example, satisfaction 95 shows "（95%）" in full-width parentheses.
        vh.satisfaction_tv.setText("（" + data.getSatisfaction() + "%）");
        // String concatenation turns the average into text, so its format follows the getter's
        // type.
        vh.score_tv.setText(data.getAvgScore()+"");

        // The comparison includes the boundary: 93 gets the first color and 92 the second. Both
        // branches color both views, so no recycled row keeps an old color.
        if(data.getSatisfaction()>=93){
            vh.satisfaction_tv.setTextColor(Color.parseColor("#262626"));
            vh.score_tv.setTextColor(Color.parseColor("#262626"));
        }else {
            vh.satisfaction_tv.setTextColor(Color.parseColor("#FF8F00"));
            vh.score_tv.setTextColor(Color.parseColor("#FF8F00"));
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.content_tv)
        TextView content_tv;
        @BindView(R.id.score_tv)
        TextView score_tv;
        @BindView(R.id.satisfaction_tv)
        TextView satisfaction_tv;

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
