/*
 * Binds a sign-in holder's four text views after the base constructor has bound the shared time,
 * container and 'more' views. Unlike most holders here it looks up sign content and sign time in
 * place of a plain content view. unbind clears these four and then calls the base unbind.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeachingActByThemeAdapter$SignViewHolder_ViewBinding extends TeachingActByThemeAdapter$BaseViewHolder_ViewBinding {
    /**
     * Typed to the sign holder so its own fields can be set; the base class holds a separate
     * private reference.
     */
    private TeachingActByThemeAdapter.SignViewHolder target;

    public TeachingActByThemeAdapter$SignViewHolder_ViewBinding(TeachingActByThemeAdapter.SignViewHolder signViewHolder, View source) {
        super(signViewHolder, source);
        this.target = signViewHolder;
        signViewHolder.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_content_tip, "field 'taskContentTip'", TextView.class);
        signViewHolder.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
        // The layout for this holder must contain R.id.task_sign_content; R.id.task_content is not
        // looked up here.
        signViewHolder.taskSignContent = Utils.findRequiredViewAsType(source, R.id.task_sign_content, "field 'taskSignContent'", TextView.class);
        signViewHolder.taskSignTime = Utils.findRequiredViewAsType(source, R.id.task_sign_time, "field 'taskSignTime'", TextView.class);
    }

    @Override
    public void unbind() {
        TeachingActByThemeAdapter.SignViewHolder signViewHolder = this.target;
        if (signViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        signViewHolder.taskContentTip = null;
        signViewHolder.taskTypeState = null;
        signViewHolder.taskSignContent = null;
        signViewHolder.taskSignTime = null;
        super.unbind();
    }
}
