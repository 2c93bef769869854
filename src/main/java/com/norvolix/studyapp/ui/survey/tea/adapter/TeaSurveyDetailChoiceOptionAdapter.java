/*
 * Shows one row for each answer option of a choice question in a survey result, with its label,
 * text, number of respondents and percentage. The list passed to the constructor is read on every
 * bind, and a null list gives an empty view. Each row's progress bar uses a fixed 0–100 scale, so
 * the option's proportion is drawn directly as its fill.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class TeaSurveyDetailChoiceOptionAdapter extends RecyclerView.Adapter<TeaSurveyDetailChoiceOptionAdapter.Vh> {
    private Context mActivity;
    private List<TeaSurveyDetailInfo.Option> list=new ArrayList<>();
    int allPeople;
    public TeaSurveyDetailChoiceOptionAdapter(Context mActivity, List<TeaSurveyDetailInfo.Option> list) {
        this.mActivity = mActivity;
        // The field's empty default list is replaced by the caller's list reference, so later
        // changes to that list show up once the adapter is notified.
        this.list=list;
    }

    @Override
    public TeaSurveyDetailChoiceOptionAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mActivity).inflate(R.layout.item_tea_survey_detail_choice_option,parent,false);
        return new TeaSurveyDetailChoiceOptionAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(final TeaSurveyDetailChoiceOptionAdapter.Vh vh, final int position) {
    TeaSurveyDetailInfo.Option option=list.get(position);
    vh.option_name.setText(option.getName());
    vh.option_content.setText(option.getContent());
    // The count is shown with a 人 suffix, so a count of 12 is shown as "12人".
    vh.select_people.setText(option.getSelectNum()+"人");
    vh.select_rate.setText(option.getProportion()+"%");
    // The maximum is set to 100 on every bind, so a proportion of 45 fills 45 of 100 steps and
    // matches the "45%" label above.
    vh.select_pg.setMax(100);
    vh.select_pg.setProgress(option.getProportion());
    }

    @Override
    public int getItemCount() {
        // Guards against a null list given to the constructor by reporting zero rows.
        return list==null?0:list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.option_name)
        TextView option_name;
        @BindView(R.id.option_content)
        TextView option_content;
        @BindView(R.id.select_people)
        TextView select_people;
        @BindView(R.id.select_rate)
        TextView select_rate;
        @BindView(R.id.select_pg)
        ProgressBar select_pg;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }






}
