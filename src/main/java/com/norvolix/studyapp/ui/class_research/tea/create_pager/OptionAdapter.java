/*
 * Renders each option of a question as a row containing a name label, an editable content field, a
 * marker for the correct answer, and an optional delete button. The marker's icon set depends on
 * the question type: single-style drawables for type 1, check-style for type 2. The rows register
 * child clicks and a text watcher on the content field. The listener methods here are empty; the
 * fragment supplies the listeners that act on them.
 */
package com.norvolix.studyapp.ui.class_research.tea.create_pager;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.SurveyQuestion;
import com.norvolix.studyapp.bean.SurveyQuestionOption;

public class OptionAdapter extends BaseQuickAdapter<SurveyQuestionOption, BaseViewHolder> implements
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnTextWatcher {
    SurveyQuestion question;
    /**
     * When true, each row shows its delete button and reports clicks on it; when false, the button
     * is hidden.
     */
    boolean canDelect;

    public OptionAdapter(SurveyQuestion question, boolean canDelect) {
        // The row list comes from question's option list, so edits made through question appear
        // after a refresh.
        super(R.layout.option_item, question.getOptionList());
        this.question = question;
        this.canDelect = canDelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, SurveyQuestionOption item) {
        helper.setText(R.id.option_name, item.getName() + ":")
                .setText(R.id.option_content, item.getContent());
        //根据类别设置背景
        switch (question.getType()) {
            //单选
            case 1:
                if (item.getCorrect()) {
                    helper.setBackgroundRes(R.id.option_correct, R.drawable.option_single_select);
                } else {
                    helper.setBackgroundRes(R.id.option_correct, R.drawable.option_single);
                }
                break;
            case 2:
                if (item.getCorrect()) {
                    helper.setBackgroundRes(R.id.option_correct, R.drawable.option_check_select);
                } else {
                    helper.setBackgroundRes(R.id.option_correct, R.drawable.option_check);
                }
                break;
        }
        helper.addOnClickListener(R.id.option_correct);
        //textwatcher
        helper.addOnItemTextWatcherListener(R.id.option_content);
        if (canDelect) {
            helper.setVisible(R.id.option_delect, true);
            helper.addOnClickListener(R.id.option_delect);
        } else {
            helper.setGone(R.id.option_delect, false);
        }
        EditText  answerInput = helper.getView(R.id.option_content);
        // Clears the content field's focus each time a row is bound.
        answerInput. clearFocus();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void OnTextWatcherListener(Editable editable, EditText editText, int position) {

    }
}
