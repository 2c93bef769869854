/*
 * Shows survey templates as a single-choice list: tapping a row toggles its template's selected
 * flag, and a separate button opens the preview screen for that template. The choice lives in two
 * places, each SurveyTemplate's selected flag and lastChoose, the position last seen selected.
 * onBindViewHolder refreshes lastChoose while drawing rows. A row tap clears the old choice, flips
 * the tapped template, reports a new selection to the listener, then redraws every row.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.norvolix.studyapp.ui.survey.tea.act.TeaSurveyPreviewActivity;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyTemplate;

import java.util.List;

/**
 * 问卷模板选择列表
 */
public class TeaSurveyTemplateAdapter extends RecyclerView.Adapter<TeaSurveyTemplateAdapter.Vh> {


    private List<SurveyTemplate> list;
    private Context mActivity;
    /**
     * -1 means no chosen position is known. Binding a selected row or tapping one sets it to that
     * row's position.
     */
    int lastChoose = -1;
    public ChooseTeaListener chooseTeaListener = null;

    public TeaSurveyTemplateAdapter(Context activity, List<SurveyTemplate> list) {
        this.list = list;
        this.mActivity = activity;
    }

    @Override
    public TeaSurveyTemplateAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_tea_survey_template, parent, false);
        return new TeaSurveyTemplateAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(TeaSurveyTemplateAdapter.Vh holder, int position) {
        SurveyTemplate surveyTemplate = list.get(position);
        holder.tv_title.setText(surveyTemplate.getTitle());
        if (surveyTemplate.isSelected()) {
            holder.img_choose.setImageResource(R.drawable.icon_practice_knowledge_selected);
            holder.tv_title.setTextColor(Color.parseColor("#448BFF"));
            // Updating this during binding keeps it in step with the data. A template already
            // selected in the list passed in is then cleared when another row is tapped.
            lastChoose = position;
        } else {
            holder.img_choose.setImageResource(R.drawable.icon_practice_knowledge_default);
            holder.tv_title.setTextColor(Color.parseColor("#161C25"));
        }

        holder.click_layout.setOnClickListener(v -> {
            // 单选：选中新模板前取消上一个选中项
            if (!surveyTemplate.isSelected()) {
                // The bounds check skips the reset when nothing is chosen (-1) or the list has
                // shrunk below the stored position.
                if (lastChoose >= 0 && lastChoose < list.size()) {
                    list.get(lastChoose).setSelected(false);
                }
            }
            // Example: with row 2 chosen, tapping row 5 clears row 2, selects row 5, sets
            // lastChoose to 5 and calls the listener with 5. Tapping row 5 again deselects it and
            // sets lastChoose to -1 without calling the listener.
            surveyTemplate.setSelected(!surveyTemplate.isSelected());
            if (surveyTemplate.isSelected()) {
                lastChoose = position;
            } else {
                lastChoose = -1;
            }
            if (surveyTemplate.isSelected()) {
                if (chooseTeaListener != null) {
                    chooseTeaListener.choose(lastChoose);
                }
            }
            // A full refresh is used because two rows change at once: the old one loses its
            // highlight and the new one gains it.
            notifyDataSetChanged();
        });

        holder.preview_tv.setOnClickListener(v -> {
            TeaSurveyPreviewActivity.start(mActivity, surveyTemplate.getObjectID(), surveyTemplate.getTitle());
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing here.
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.click_layout)
        LinearLayout click_layout;
        @BindView(R.id.img_choose)
        ImageView img_choose;
        @BindView(R.id.preview_tv)
        TextView preview_tv;

        public Vh(View itemView) {
            super(itemView);
            // Binding fills the four annotated fields from itemView before onBindViewHolder reads
            // them.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnChooseListener(ChooseTeaListener listener) {
        this.chooseTeaListener = listener;
    }

    public interface ChooseTeaListener {
        void choose(int choosePosition);
    }

}
