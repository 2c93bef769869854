/*
 * Lists the options of a single choice question inside a preview row. One adapter instance is
 * built per bind of the outer row. Each option's name and content are copied into two TextViews,
 * and nothing here is clickable or editable.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyPreviewInfo;

import java.util.ArrayList;
import java.util.List;

public class TeaSurveyPreviewOptionAdapter extends RecyclerView.Adapter<TeaSurveyPreviewOptionAdapter.ChoiceVh> {
    private Context mActivity;
    private List<TeaSurveyPreviewInfo.Option> list = new ArrayList<>();


    public TeaSurveyPreviewOptionAdapter(Context mActivity, List<TeaSurveyPreviewInfo.Option> list) {
        this.mActivity = mActivity;
        this.list = list;
    }


    @NonNull
    @Override
    public ChoiceVh onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with the stored Context instead of the parent's. Passing the parent with
        // attachToRoot set to false applies its layout params without adding the view twice.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_tea_survey_preview_choice_option, viewGroup, false);
        return new ChoiceVh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceVh choiceVh, int position) {
        // Both fields are set on every bind, which overwrites whatever a recycled holder last
        // showed.
        final TeaSurveyPreviewInfo.Option option = list.get(position);
        choiceVh.option_name.setText(option.getName());
        choiceVh.option_content.setText(option.getContent());

    }


    @Override
    public int getItemCount() {
        // A null option list from the bean yields an empty nested list instead of an exception.
        return list == null ? 0 : list.size();
    }


    class ChoiceVh extends RecyclerView.ViewHolder {
        @BindView(R.id.option_name)
        TextView option_name;
        @BindView(R.id.option_content)
        TextView option_content;

        public ChoiceVh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
