/*
 * Fills a RecyclerView of survey summaries, one row for each TeaSurveyItemInfo in the list given
 * to the constructor. onCreateViewHolder inflates item_tea_survey and Vh binds its views.
 * onBindViewHolder then writes the creator line, the state, the fill rate, an optional score block
 * and the start and end times, colouring some of them by thresholds. Tapping a row opens
 * TeaSurveyAnalysisActivity for that survey's object ID. The list is kept by reference, so changes
 * to it appear only after the caller notifies the adapter.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.survey.tea.act.TeaSurveyAnalysisActivity;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyItemInfo;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.List;

public class TeaSurveyAdapter extends RecyclerView.Adapter<TeaSurveyAdapter.Vh> {

    /**
     * This context is used both to inflate rows and when starting the analysis screen.
     */
    private Context mActivity;
    private List<TeaSurveyItemInfo> list;
    public OnItemClickListener onItemClickListener = null;

    public TeaSurveyAdapter(Context mActivity, List<TeaSurveyItemInfo> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        View   view = LayoutInflater.from(mActivity).inflate(R.layout.item_tea_survey, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        TeaSurveyItemInfo info = list.get(position);
        // The creator's name is followed by '发布了满意度调查问卷' (published a satisfaction survey).
        holder.content_tip.setText(info.getCreateName() + "发布了满意度调查问卷");
        // State 1 shows '进行中' (in progress) at full opacity. State 2 shows '已结束' (ended) in grey,
        // with the whole row at half opacity. Any other state sets none of these three, so a
        // reused holder keeps what it last showed.
        if (info.getState() == 1){
            holder.survey_state.setText("进行中");
            holder.survey_state.setTextColor(Color.parseColor("#FF8F00"));
            holder.survey_item.setAlpha(1.0f);
        }else if (info.getState() == 2){
            holder.survey_state.setText("已结束");
            holder.survey_state.setTextColor(Color.parseColor("#82889C"));
            holder.survey_item.setAlpha(0.5f);
        }
        holder.survey_title.setText(info.getTitle());
        holder.fill_rate_tv.setText(info.getSubmitRate() + "%");
        // A fill rate below 80 takes the same colour as the in-progress label: a rate of 79 is
        // highlighted, while 80 or more is grey.
        if (info.getSubmitRate() < 80) {
            holder.fill_rate_tv.setTextColor(Color.parseColor("#FF8F00"));
        }else {
            holder.fill_rate_tv.setTextColor(Color.parseColor("#82889C"));
        }
        // Shows the submitted count over the total in parentheses, so 12 submitted of 30 people
        // reads (12/30).
        holder.num_tv.setText("(" + info.getSubmitNum() + "/" + info.getAllPeopleNum() + ")");

        // A negative average score hides the whole score block. Zero or above shows the score and
        // the satisfaction rate, and a satisfaction below 93 is highlighted, so 92 is highlighted
        // and 93 is grey.
        if (info.getAvgScore() >= 0) {
            holder.score_layout.setVisibility(View.VISIBLE);
            holder.survey_score_tv.setText(info.getAvgScore() + "");
            holder.survey_score_rate.setText(info.getSatisfaction() + "%");
            if (info.getSatisfaction() < 93) {
                holder.survey_score_rate.setTextColor(Color.parseColor("#FF8F00"));
            }else {
                holder.survey_score_rate.setTextColor(Color.parseColor("#82889C"));
            }
        }else {
            holder.score_layout.setVisibility(View.GONE);
        }
        // The start and end times carry the prefixes '发布时间：' (release time) and '截止时间：'
        // (deadline).
        holder.release_time_tv.setText("发布时间：" + TimeParsingUtils.getWeekDate(info.getStartTime()));
        holder.end_time_tv.setText("截止时间：" + TimeParsingUtils.getWeekDate(info.getEndTime()));
        // The lambda captures this row's info, and each bind replaces the listener. A recycled row
        // therefore always opens the survey it currently shows.
        holder.survey_item.setOnClickListener(v -> {
            TeaSurveyAnalysisActivity.start(mActivity,info.getObjectID());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which calls list.get, is never reached
        // for it.
        return list == null ? 0 : list.size();
    }

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, TeaSurveyItemInfo info);
    }

    class Vh extends RecyclerView.ViewHolder {

        TextView content_tip,survey_state,survey_title,fill_rate_tv,num_tv,survey_score_tv,
                survey_score_rate,release_time_tv,end_time_tv;

        /**
         * survey_item is the row's clickable container, and its alpha reflects the state.
         * score_layout is shown or hidden as one block.
         */
        LinearLayout score_layout,survey_item;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
