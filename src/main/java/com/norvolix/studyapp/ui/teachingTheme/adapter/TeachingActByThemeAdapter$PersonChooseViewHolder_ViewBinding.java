/*
 * Binds a person-choose holder's four text views, among them a teacher-question label, after the
 * base constructor has bound the shared time, container and 'more' views. unbind nulls the target,
 * clears these four fields and then calls the base unbind, so both levels are released in one
 * call.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeachingActByThemeAdapter$PersonChooseViewHolder_ViewBinding extends TeachingActByThemeAdapter$BaseViewHolder_ViewBinding {
    /**
     * Typed to the person-choose holder so its own fields can be set; the base class keeps a
     * separate private reference.
     */
    private TeachingActByThemeAdapter.PersonChooseViewHolder target;

    public TeachingActByThemeAdapter$PersonChooseViewHolder_ViewBinding(TeachingActByThemeAdapter.PersonChooseViewHolder personChooseViewHolder, View source) {
        super(personChooseViewHolder, source);
        this.target = personChooseViewHolder;
        personChooseViewHolder.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_content_tip, "field 'taskContentTip'", TextView.class);
        personChooseViewHolder.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
        personChooseViewHolder.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
        // Last lookup: if the layout lacks R.id.task_teacher_question, the constructor throws and
        // no binding is created.
        personChooseViewHolder.taskTeacherQuestion = Utils.findRequiredViewAsType(source, R.id.task_teacher_question, "field 'taskTeacherQuestion'", TextView.class);
    }

    @Override
    public void unbind() {
        TeachingActByThemeAdapter.PersonChooseViewHolder personChooseViewHolder = this.target;
        if (personChooseViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        personChooseViewHolder.taskContentTip = null;
        personChooseViewHolder.taskTypeState = null;
        personChooseViewHolder.taskContent = null;
        personChooseViewHolder.taskTeacherQuestion = null;
        super.unbind();
    }
}
