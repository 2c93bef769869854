/*
 * Binds the barrage view holder's three text views from an item view, and releases them in unbind.
 * The constructor runs the base binding first through super, which looks up the shared time,
 * container and 'more' views, then looks up its own. unbind clears its own fields and then calls
 * the base unbind, so one call releases both levels.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeachingActByThemeAdapter$BarrageViewHolder_ViewBinding extends TeachingActByThemeAdapter$BaseViewHolder_ViewBinding {
    /**
     * Kept typed to the barrage holder so its own fields can be reached; the base class keeps its
     * own private reference to the same holder.
     */
    private TeachingActByThemeAdapter.BarrageViewHolder target;

    public TeachingActByThemeAdapter$BarrageViewHolder_ViewBinding(TeachingActByThemeAdapter.BarrageViewHolder barrageViewHolder, View source) {
        super(barrageViewHolder, source);
        this.target = barrageViewHolder;
        barrageViewHolder.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
        barrageViewHolder.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_content_tip, "field 'taskContentTip'", TextView.class);
        barrageViewHolder.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
    }

    @Override
    public void unbind() {
        TeachingActByThemeAdapter.BarrageViewHolder barrageViewHolder = this.target;
        // A second unbind throws here, because the first one sets target to null.
        if (barrageViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        barrageViewHolder.taskTypeState = null;
        barrageViewHolder.taskContentTip = null;
        barrageViewHolder.taskContent = null;
        super.unbind();
    }
}
