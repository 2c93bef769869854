/*
 * Binds a question-choose holder's four text views, one of them a completion-count label, after
 * the base constructor has bound the shared time, container and 'more' views. unbind nulls the
 * target, clears these four fields and then calls the base unbind, so one call releases both
 * levels.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeachingActByThemeAdapter$QuesChooseViewHolder_ViewBinding extends TeachingActByThemeAdapter$BaseViewHolder_ViewBinding {
    /**
     * Separate from the base class's private target so this holder's own fields can be reached.
     */
    private TeachingActByThemeAdapter.QuesChooseViewHolder target;

    public TeachingActByThemeAdapter$QuesChooseViewHolder_ViewBinding(TeachingActByThemeAdapter.QuesChooseViewHolder quesChooseViewHolder, View source) {
        super(quesChooseViewHolder, source);
        this.target = quesChooseViewHolder;
        quesChooseViewHolder.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
        quesChooseViewHolder.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_content_tip, "field 'taskContentTip'", TextView.class);
        quesChooseViewHolder.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
        // If the layout has no R.id.task_complete_num view, or it is not a TextView, the
        // constructor throws here.
        quesChooseViewHolder.taskCompleteNum = Utils.findRequiredViewAsType(source, R.id.task_complete_num, "field 'taskCompleteNum'", TextView.class);
    }

    @Override
    public void unbind() {
        TeachingActByThemeAdapter.QuesChooseViewHolder quesChooseViewHolder = this.target;
        if (quesChooseViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        quesChooseViewHolder.taskTypeState = null;
        quesChooseViewHolder.taskContentTip = null;
        quesChooseViewHolder.taskContent = null;
        quesChooseViewHolder.taskCompleteNum = null;
        super.unbind();
    }
}
