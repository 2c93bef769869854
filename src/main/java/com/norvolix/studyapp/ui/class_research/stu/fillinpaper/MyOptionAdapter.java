/*
 * Renders the options of one survey question as list rows, each showing the option's name, its
 * content and a marker for whether it is chosen. The marker drawable depends on the question type:
 * type 1 uses the single-style pair and type 2 the check-style pair, each in a chosen or unchosen
 * form. Any other type sets no marker background. Clicks on the marker, and on the delete control
 * when it is enabled, are reported as item-child clicks to whatever listener the owner registers.
 */
package com.norvolix.studyapp.ui.class_research.stu.fillinpaper;

import android.view.View;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MySurveyQuestion;
import com.norvolix.studyapp.bean.MySurveyQuestionOption;

public class MyOptionAdapter extends BaseQuickAdapter<MySurveyQuestionOption, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Question whose type picks the marker drawables; its option list is the adapter's data.
     */
    MySurveyQuestion question;
    boolean canDelect;

    public MyOptionAdapter(MySurveyQuestion question, boolean canDelect) {
        super(R.layout.option_cant_edit_item, question.getOptionList());
        this.question = question;
        this.canDelect = canDelect;

    }

    @Override
    protected void convert(BaseViewHolder helper, MySurveyQuestionOption item) {

        helper.setText(R.id.option_name, item.getName() + ":");
        helper.setText(R.id.option_content, item.getContent());
        switch (question.getType()) {
            case 1:
                if (item.isIsMyChoose()) {
                    helper.setBackgroundRes(R.id.option_correct, R.drawable.option_single_select);

                } else {
                    helper.setBackgroundRes(R.id.option_correct, R.drawable.option_single);
                }
                break;
            case 2:
                if (item.isIsMyChoose()) {
                    helper.setBackgroundRes(R.id.option_correct, R.drawable.option_check_select);

                } else {
                    helper.setBackgroundRes(R.id.option_correct, R.drawable.option_check);
                }
                break;

        }


        helper.addOnClickListener(R.id.option_correct);
        // The fragment in this package passes false, so there the delete control is hidden and
        // gets no click listener.
        if (canDelect) {
            helper.setVisible(R.id.option_delect, true);
            helper.addOnClickListener(R.id.option_delect);
        } else {
            helper.setGone(R.id.option_delect, false);
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
