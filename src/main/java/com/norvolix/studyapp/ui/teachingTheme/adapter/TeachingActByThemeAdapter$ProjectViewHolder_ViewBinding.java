/*
 * Binds a project holder's eight text views: type state, content tip, content, submit and review
 * end times, teacher name, the 'more' label and a bottom tip. The base constructor runs first and
 * binds the shared views; this constructor then looks up its own by id in the same source view.
 * unbind nulls the target first so any later call throws, then clears the eight fields.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

/**
 * Extends this adapter's base binding, so base-field lookups and their clearing come from that
 * class.
 */
public class TeachingActByThemeAdapter$ProjectViewHolder_ViewBinding extends TeachingActByThemeAdapter$BaseViewHolder_ViewBinding {
    /**
     * Typed to the project holder so its extra fields can be set; the base class holds its own
     * private reference to the same holder.
     */
    private TeachingActByThemeAdapter.ProjectViewHolder target;

    public TeachingActByThemeAdapter$ProjectViewHolder_ViewBinding(TeachingActByThemeAdapter.ProjectViewHolder projectViewHolder, View source) {
        super(projectViewHolder, source);
        this.target = projectViewHolder;
        projectViewHolder.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
        projectViewHolder.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_content_tip, "field 'taskContentTip'", TextView.class);
        projectViewHolder.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
        projectViewHolder.taskSubEndTime = Utils.findRequiredViewAsType(source, R.id.task_homework_submit_time, "field 'taskSubEndTime'", TextView.class);
        projectViewHolder.taskReviewEndTime = Utils.findRequiredViewAsType(source, R.id.task_homework_review_time, "field 'taskReviewEndTime'", TextView.class);
        projectViewHolder.taskTeacherName = Utils.findRequiredViewAsType(source, R.id.task_teacher_name, "field 'taskTeacherName'", TextView.class);
        // R.id.task_more is also looked up by the base constructor, which has already run by this
        // point.
        projectViewHolder.taskMore = Utils.findRequiredViewAsType(source, R.id.task_more, "field 'taskMore'", TextView.class);
        projectViewHolder.taskBottomTip = Utils.findRequiredViewAsType(source, R.id.task_bottom_tip, "field 'taskBottomTip'", TextView.class);
    }

    @Override
    public void unbind() {
        TeachingActByThemeAdapter.ProjectViewHolder projectViewHolder = this.target;
        // Reached on a second unbind, because the first call sets target to null just below.
        if (projectViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        projectViewHolder.taskTypeState = null;
        projectViewHolder.taskContentTip = null;
        projectViewHolder.taskContent = null;
        projectViewHolder.taskSubEndTime = null;
        projectViewHolder.taskReviewEndTime = null;
        projectViewHolder.taskTeacherName = null;
        projectViewHolder.taskMore = null;
        projectViewHolder.taskBottomTip = null;
        // Last, so the base fields are cleared after the project ones.
        super.unbind();
    }
}
