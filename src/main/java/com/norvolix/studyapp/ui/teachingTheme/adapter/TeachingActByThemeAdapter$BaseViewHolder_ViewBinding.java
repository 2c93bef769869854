/*
 * Looks up the three views shared by the holders of this adapter, a time label, a container layout
 * and a 'more' label, stores them in the holder's fields, and clears them in unbind. Each other
 * binding class here extends this one, calls this constructor first and calls this unbind last.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeachingActByThemeAdapter$BaseViewHolder_ViewBinding implements Unbinder {
    private TeachingActByThemeAdapter.BaseViewHolder target;

    public TeachingActByThemeAdapter$BaseViewHolder_ViewBinding(TeachingActByThemeAdapter.BaseViewHolder baseViewHolder, View source) {
        this.target = baseViewHolder;
        // Each lookup throws if source has no view with that id or the view is not of the given
        // class; the quoted field name goes into that error message.
        baseViewHolder.taskTime = Utils.findRequiredViewAsType(source, R.id.task_time, "field 'taskTime'", TextView.class);
        baseViewHolder.taskCd = Utils.findRequiredViewAsType(source, R.id.task_cd, "field 'taskCd'", LinearLayout.class);
        baseViewHolder.taskMore = Utils.findRequiredViewAsType(source, R.id.task_more, "field 'taskMore'", TextView.class);
    }

    @Override
    public void unbind() {
        TeachingActByThemeAdapter.BaseViewHolder baseViewHolder = this.target;
        // Only the first unbind gets past this check, since target is set to null just below.
        if (baseViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        baseViewHolder.taskTime = null;
        baseViewHolder.taskCd = null;
        baseViewHolder.taskMore = null;
    }
}
