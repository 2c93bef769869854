/*
 * Lists a question's options in rows with name, content and a correctness marker. The marker's
 * drawable depends on the question type and on whether the option is correct. The rows come from
 * the question's own option list. A constructor flag decides whether each row's delete control is
 * shown and registered for clicks.
 */
package com.norvolix.studyapp.ui.class_research.tea.rcord_dtails;

import android.view.View;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MySurveyQuestion;
import com.norvolix.studyapp.bean.MySurveyQuestionOption;

public class ShowOptionAdapter extends BaseQuickAdapter<MySurveyQuestionOption,BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {
     MySurveyQuestion question;
           boolean canDelect;
    public ShowOptionAdapter( MySurveyQuestion question,boolean canDelect) {

        // question must be non-null, because its option list is read before any field is assigned.
        super(R.layout.option_cant_edit_item,question.getOptionList());
        this.question = question;
        this.canDelect = canDelect;

    }



    @Override
    protected void convert(BaseViewHolder holder, MySurveyQuestionOption o) {
        holder.setText(R.id.option_name,o.getName()+":");

        holder.setText(R.id.option_content,o.getContent());
        // Type 1 gets single-choice drawables and type 2 gets checkbox drawables, each in a
        // selected form when isIsTrue is set. Any other type sets no marker background here.
        switch (question.getType()){
            case 1:
                if (o.isIsTrue()){
                    holder.setBackgroundRes(R.id.option_correct,R.drawable.option_single_select);
                }else holder.setBackgroundRes(R.id.option_correct,R.drawable.option_single);

                break;
            case 2:
                if (o.isIsTrue()){
                    holder.setBackgroundRes(R.id.option_correct,R.drawable.option_check_select);
                }else holder.setBackgroundRes(R.id.option_correct,R.drawable.option_check);

                break;
        }
        // The marker is registered for child clicks on every row. The delete control is registered
        // only when canDelect is true.
        holder.addOnClickListener(R.id.option_correct);
        if (canDelect) {
            holder.setVisible(R.id.option_delect,true);
            holder.addOnClickListener(R.id.option_delect);
        }else holder.setGone(R.id.option_delect,false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
