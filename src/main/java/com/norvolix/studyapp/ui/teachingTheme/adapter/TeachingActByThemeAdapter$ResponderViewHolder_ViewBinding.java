/*
 * Binds a responder holder's three text views, type state, content tip and content, after the base
 * constructor has bound the shared time, container and 'more' views. unbind clears these three and
 * then calls the base unbind.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeachingActByThemeAdapter$ResponderViewHolder_ViewBinding extends TeachingActByThemeAdapter$BaseViewHolder_ViewBinding {
    /**
     * Typed to the responder holder; the base class keeps its own private reference.
     */
    private TeachingActByThemeAdapter.ResponderViewHolder target;

    public TeachingActByThemeAdapter$ResponderViewHolder_ViewBinding(TeachingActByThemeAdapter.ResponderViewHolder responderViewHolder, View source) {
        super(responderViewHolder, source);
        this.target = responderViewHolder;
        responderViewHolder.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
        responderViewHolder.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_content_tip, "field 'taskContentTip'", TextView.class);
        responderViewHolder.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
    }

    @Override
    public void unbind() {
        TeachingActByThemeAdapter.ResponderViewHolder responderViewHolder = this.target;
        if (responderViewHolder == null) {
            // unbind works once: the first call nulls target, so a second call throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        responderViewHolder.taskTypeState = null;
        responderViewHolder.taskContentTip = null;
        responderViewHolder.taskContent = null;
        super.unbind();
    }
}
