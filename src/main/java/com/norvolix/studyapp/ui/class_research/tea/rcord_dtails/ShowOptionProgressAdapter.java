/*
 * Lists a question's options as progress bars. Each bar is scaled against the question's
 * getWriteNum and filled to the option's getNumber, which also appears as text.
 */
package com.norvolix.studyapp.ui.class_research.tea.rcord_dtails;

import android.widget.ProgressBar;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MySurveyQuestion;
import com.norvolix.studyapp.bean.MySurveyQuestionOption;

public class ShowOptionProgressAdapter extends BaseQuickAdapter<MySurveyQuestionOption, BaseViewHolder> {
    MySurveyQuestion question;

    public ShowOptionProgressAdapter(MySurveyQuestion question) {
        super(R.layout.option_progroess_item,question.getOptionList());
        this.question = question;

    }

    @Override
    protected void convert(BaseViewHolder holder, MySurveyQuestionOption o) {
        holder.setText(R.id.option_name,o.getName()+":");
        ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progressBar);
        // Example: getWriteNum 30 and getNumber 12 fill the bar to 12 of 30. ProgressBar clamps
        // progress to its max, so a count above it shows a full bar.
        progressBar.setMax(question.getWriteNum());
        progressBar.setProgress(o.getNumber());
        holder.setText(R.id.chooseNumber,"选择人数："+o.getNumber());
    }
}
