/*
 * Binds a task holder's seven text views: type state, type, content tip, content, end time,
 * release time and teacher. The base constructor runs first and binds the shared time, container
 * and 'more' views. unbind nulls the target, clears these seven fields and then calls the base
 * unbind, so both levels are released in one call.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeachingActByThemeAdapter$TaskViewHolder_ViewBinding extends TeachingActByThemeAdapter$BaseViewHolder_ViewBinding {
    /**
     * Typed to the task holder so its extra fields can be set; the base class keeps its own
     * private reference.
     */
    private TeachingActByThemeAdapter.TaskViewHolder target;

    public TeachingActByThemeAdapter$TaskViewHolder_ViewBinding(TeachingActByThemeAdapter.TaskViewHolder taskViewHolder, View source) {
        super(taskViewHolder, source);
        this.target = taskViewHolder;
        taskViewHolder.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
        taskViewHolder.taskType = Utils.findRequiredViewAsType(source, R.id.task_type, "field 'taskType'", TextView.class);
        taskViewHolder.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_content_tip, "field 'taskContentTip'", TextView.class);
        taskViewHolder.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
        taskViewHolder.taskEndTime = Utils.findRequiredViewAsType(source, R.id.task_end_time, "field 'taskEndTime'", TextView.class);
        // Uses R.id.task_release_time, not R.id.task_homework_release_time as the work bindings
        // do, so the layout must contain this id.
        taskViewHolder.taskReleaseTime = Utils.findRequiredViewAsType(source, R.id.task_release_time, "field 'taskReleaseTime'", TextView.class);
        taskViewHolder.taskTeacher = Utils.findRequiredViewAsType(source, R.id.task_teacher, "field 'taskTeacher'", TextView.class);
    }

    @Override
    public void unbind() {
        TeachingActByThemeAdapter.TaskViewHolder taskViewHolder = this.target;
        // Reached on a second unbind, because the first call sets target to null.
        if (taskViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        taskViewHolder.taskTypeState = null;
        taskViewHolder.taskType = null;
        taskViewHolder.taskContentTip = null;
        taskViewHolder.taskContent = null;
        taskViewHolder.taskEndTime = null;
        taskViewHolder.taskReleaseTime = null;
        taskViewHolder.taskTeacher = null;
        super.unbind();
    }
}
