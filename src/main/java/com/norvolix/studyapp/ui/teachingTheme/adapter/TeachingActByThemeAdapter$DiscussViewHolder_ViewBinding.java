/*
 * Binds a discussion holder's four text views, including an end-time label, after the base
 * constructor has bound the shared time, container and 'more' views. unbind clears these four and
 * then calls the base unbind, so one call releases both levels of view references.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeachingActByThemeAdapter$DiscussViewHolder_ViewBinding extends TeachingActByThemeAdapter$BaseViewHolder_ViewBinding {
    /**
     * Separate from the base class's private target so the discussion holder's own fields can be
     * reached.
     */
    private TeachingActByThemeAdapter.DiscussViewHolder target;

    public TeachingActByThemeAdapter$DiscussViewHolder_ViewBinding(TeachingActByThemeAdapter.DiscussViewHolder discussViewHolder, View source) {
        super(discussViewHolder, source);
        this.target = discussViewHolder;
        discussViewHolder.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
        discussViewHolder.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_content_tip, "field 'taskContentTip'", TextView.class);
        discussViewHolder.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
        discussViewHolder.taskEndTime = Utils.findRequiredViewAsType(source, R.id.task_end_time, "field 'taskEndTime'", TextView.class);
    }

    @Override
    public void unbind() {
        TeachingActByThemeAdapter.DiscussViewHolder discussViewHolder = this.target;
        // unbind works once: the first call nulls target, so a second call throws here.
        if (discussViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        discussViewHolder.taskTypeState = null;
        discussViewHolder.taskContentTip = null;
        discussViewHolder.taskContent = null;
        discussViewHolder.taskEndTime = null;
        super.unbind();
    }
}
