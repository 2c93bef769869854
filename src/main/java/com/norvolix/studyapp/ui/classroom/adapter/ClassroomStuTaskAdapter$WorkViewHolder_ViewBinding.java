/*
 * Binds each view of a work-task list row to a field of its view holder by looking it up by
 * resource id in the row view, and releases those references on unbind. The parent binding fills
 * the shared base holder fields first, so the constructor calls super before its own lookups, and
 * unbind clears this class's fields before calling super. Each binding can be unbound only once.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomStuTaskAdapter$WorkViewHolder_ViewBinding extends ClassroomStuTaskAdapter$BaseViewHolder_ViewBinding {
    /**
     * Held only so unbind can reach the holder's fields; set to null there, which marks the
     * binding as cleared.
     */
    private ClassroomStuTaskAdapter.WorkViewHolder target;

    public ClassroomStuTaskAdapter$WorkViewHolder_ViewBinding(ClassroomStuTaskAdapter.WorkViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the row has no view with that id or it is of another class; the
        // quoted field name goes into that error message.
        target.task_type = Utils.findRequiredViewAsType(source, R.id.task_type, "field 'task_type'", TextView.class);
        target.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
        target.expImg = Utils.findRequiredViewAsType(source, R.id.exp_img, "field 'expImg'", ImageView.class);
        target.expNum = Utils.findRequiredViewAsType(source, R.id.exp_num, "field 'expNum'", TextView.class);
        target.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
        target.taskEndTime = Utils.findRequiredViewAsType(source, R.id.task_end_time, "field 'taskEndTime'", TextView.class);
        target.workResult = Utils.findRequiredViewAsType(source, R.id.work_reslut, "field 'workResult'", TextView.class);
        target.goodWork = Utils.findRequiredViewAsType(source, R.id.good_work, "field 'goodWork'", TextView.class);
        target.matualSelfEvalTime = Utils.findRequiredViewAsType(source, R.id.matual_self_eval_time, "field 'matualSelfEvalTime'", TextView.class);
        target.task_type_content_tip = Utils.findRequiredViewAsType(source, R.id.task_type_content_tip, "field 'task_type_content_tip'", TextView.class);
        target.work_result_layout = Utils.findRequiredViewAsType(source, R.id.work_result_layout, "field 'work_result_layout'", LinearLayout.class);
        target.work_bottom_tip = Utils.findRequiredViewAsType(source, R.id.work_bottom_tip, "field 'work_bottom_tip'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassroomStuTaskAdapter.WorkViewHolder target = this.target;
        // A second unbind call fails here instead of clearing an already cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference lets the row's views be released even while the holder
        // object itself is still referenced.
        target.task_type = null;
        target.taskTypeState = null;
        target.expImg = null;
        target.expNum = null;
        target.taskContent = null;
        target.taskEndTime = null;
        target.workResult = null;
        target.goodWork = null;
        target.matualSelfEvalTime = null;
        target.task_type_content_tip = null;
        target.work_result_layout = null;
        target.work_bottom_tip = null;

        // The base binding then clears the fields it bound.
        super.unbind();
    }
}
