/*
 * Binds an objective-work holder's seven views by id: type state, content tip, content, homework
 * release and submit times, the 'more' label and a container layout. The base constructor runs
 * first and binds the shared time, container and 'more' views from the same source view. unbind
 * nulls the target, clears these seven fields and then calls the base unbind, which clears the
 * base ones.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeachingActByThemeAdapter$ObjectiveWorkViewHolder_ViewBinding extends TeachingActByThemeAdapter$BaseViewHolder_ViewBinding {
    /**
     * Typed to the objective-work holder so its extra fields can be set; the base class keeps its
     * own private reference.
     */
    private TeachingActByThemeAdapter.ObjectiveWorkViewHolder target;

    public TeachingActByThemeAdapter$ObjectiveWorkViewHolder_ViewBinding(TeachingActByThemeAdapter.ObjectiveWorkViewHolder objectiveWorkViewHolder, View source) {
        super(objectiveWorkViewHolder, source);
        this.target = objectiveWorkViewHolder;
        objectiveWorkViewHolder.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
        objectiveWorkViewHolder.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_content_tip, "field 'taskContentTip'", TextView.class);
        objectiveWorkViewHolder.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
        objectiveWorkViewHolder.taskReleaseTime = Utils.findRequiredViewAsType(source, R.id.task_homework_release_time, "field 'taskReleaseTime'", TextView.class);
        objectiveWorkViewHolder.taskSubEndTime = Utils.findRequiredViewAsType(source, R.id.task_homework_submit_time, "field 'taskSubEndTime'", TextView.class);
        // R.id.task_more is also looked up by the base constructor, which has already run before
        // this line.
        objectiveWorkViewHolder.taskMore = Utils.findRequiredViewAsType(source, R.id.task_more, "field 'taskMore'", TextView.class);
        // task_cd is a different field name from the base's taskCd, though both are looked up with
        // R.id.task_cd.
        objectiveWorkViewHolder.task_cd = Utils.findRequiredViewAsType(source, R.id.task_cd, "field 'task_cd'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TeachingActByThemeAdapter.ObjectiveWorkViewHolder objectiveWorkViewHolder = this.target;
        if (objectiveWorkViewHolder == null) {
            // Reached on a second unbind, because the first call sets target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        objectiveWorkViewHolder.taskTypeState = null;
        objectiveWorkViewHolder.taskContentTip = null;
        objectiveWorkViewHolder.taskContent = null;
        objectiveWorkViewHolder.taskReleaseTime = null;
        objectiveWorkViewHolder.taskSubEndTime = null;
        objectiveWorkViewHolder.taskMore = null;
        objectiveWorkViewHolder.task_cd = null;
        super.unbind();
    }
}
