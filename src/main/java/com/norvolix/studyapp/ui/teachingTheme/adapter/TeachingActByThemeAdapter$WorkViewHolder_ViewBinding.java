/*
 * Binds a work holder's eleven text views, the most of any binding here: type state, type, content
 * tip, content, homework release, submit and review times, teacher name, the 'more' label, a
 * bottom tip and a self-evaluation label. The base constructor runs first and binds the shared
 * time, container and 'more' views. unbind nulls the target so a second call throws, then clears
 * the eleven fields and calls the base unbind.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeachingActByThemeAdapter$WorkViewHolder_ViewBinding extends TeachingActByThemeAdapter$BaseViewHolder_ViewBinding {
    /**
     * Typed to the work holder so its extra fields can be set; the base class keeps a separate
     * private reference.
     */
    private TeachingActByThemeAdapter.WorkViewHolder target;

    public TeachingActByThemeAdapter$WorkViewHolder_ViewBinding(TeachingActByThemeAdapter.WorkViewHolder workViewHolder, View source) {
        super(workViewHolder, source);
        this.target = workViewHolder;
        workViewHolder.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
        // task_type is the field name in this holder; the task binding stores the same id into a
        // field named taskType.
        workViewHolder.task_type = Utils.findRequiredViewAsType(source, R.id.task_type, "field 'task_type'", TextView.class);
        workViewHolder.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_content_tip, "field 'taskContentTip'", TextView.class);
        workViewHolder.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
        workViewHolder.taskReleaseTime = Utils.findRequiredViewAsType(source, R.id.task_homework_release_time, "field 'taskReleaseTime'", TextView.class);
        workViewHolder.taskSubEndTime = Utils.findRequiredViewAsType(source, R.id.task_homework_submit_time, "field 'taskSubEndTime'", TextView.class);
        workViewHolder.taskReviewEndTime = Utils.findRequiredViewAsType(source, R.id.task_homework_review_time, "field 'taskReviewEndTime'", TextView.class);
        workViewHolder.taskTeacherName = Utils.findRequiredViewAsType(source, R.id.task_teacher_name, "field 'taskTeacherName'", TextView.class);
        // R.id.task_more is also looked up by the base constructor, which has already run by this
        // point.
        workViewHolder.taskMore = Utils.findRequiredViewAsType(source, R.id.task_more, "field 'taskMore'", TextView.class);
        workViewHolder.taskBottomTip = Utils.findRequiredViewAsType(source, R.id.task_bottom_tip, "field 'taskBottomTip'", TextView.class);
        workViewHolder.matualSelfEval = Utils.findRequiredViewAsType(source, R.id.matual_self_eval, "field 'matualSelfEval'", TextView.class);
    }

    @Override
    public void unbind() {
        TeachingActByThemeAdapter.WorkViewHolder workViewHolder = this.target;
        if (workViewHolder == null) {
            // unbind works once: the first call nulls target, so a second call throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        workViewHolder.taskTypeState = null;
        workViewHolder.task_type = null;
        workViewHolder.taskContentTip = null;
        workViewHolder.taskContent = null;
        workViewHolder.taskReleaseTime = null;
        workViewHolder.taskSubEndTime = null;
        workViewHolder.taskReviewEndTime = null;
        workViewHolder.taskTeacherName = null;
        workViewHolder.taskMore = null;
        workViewHolder.taskBottomTip = null;
        workViewHolder.matualSelfEval = null;
        super.unbind();
    }
}
