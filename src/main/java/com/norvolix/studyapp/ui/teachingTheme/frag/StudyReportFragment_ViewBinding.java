/*
 * Looks up every view the study report screen needs from an inflated root view, stores each one in
 * a field of the StudyReportFragment, and clears those fields again on unbind. The constructor
 * does all lookups at once through ButterKnife's Utils.findRequiredViewAsType. That call throws an
 * exception naming the field when an id is absent from the layout or its view has a different
 * class. The binding keeps the fragment reference between the two calls, so unbind works once per
 * binding and a second call throws.
 */
package com.norvolix.studyapp.ui.teachingTheme.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.arcProgress.CircularProgressView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implementing Unbinder lets the fragment keep this object and release its views later without
 * knowing which fields were bound.
 */
public class StudyReportFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to mark that clearing already
     * happened.
     */
    private StudyReportFragment target;

    /**
     * source must be the root of the inflated fragment layout, because each lookup searches its
     * subtree by id. A failed lookup throws before the remaining fields are set, so target is left
     * partly bound.
     */
    public StudyReportFragment_ViewBinding(StudyReportFragment target, View source) {
        this.target = target;

        // The quoted text only feeds the failure message, so it should keep naming the field it
        // fills.
        target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
        target.add_work_img = Utils.findRequiredViewAsType(source, R.id.add_work_img, "field 'add_work_img'", ImageView.class);
        target.live_course_sr = Utils.findRequiredViewAsType(source, R.id.live_course_sr, "field 'live_course_sr'", SmartRefreshLayout.class);
        target.teaching_act_num = Utils.findRequiredViewAsType(source, R.id.teaching_act_num, "field 'teaching_act_num'", TextView.class);
        // The lines from here down to no_attendance_num fill two groups of the same shape: a
        // CircularProgressView, a value TextView with a unit TextView, then two LinearLayout rows,
        // each followed by a count TextView.
        target.complete_rate_progress = Utils.findRequiredViewAsType(source, R.id.complete_rate_progress, "field 'complete_rate_progress'", CircularProgressView.class);
        target.complete_rate = Utils.findRequiredViewAsType(source, R.id.complete_rate, "field 'complete_rate'", TextView.class);
        target.complete_rate_unit = Utils.findRequiredViewAsType(source, R.id.complete_rate_unit, "field 'complete_rate_unit'", TextView.class);
        target.complete_layout = Utils.findRequiredViewAsType(source, R.id.complete_layout, "field 'complete_layout'", LinearLayout.class);
        target.complete_num = Utils.findRequiredViewAsType(source, R.id.complete_num, "field 'complete_num'", TextView.class);
        target.no_complete_layout = Utils.findRequiredViewAsType(source, R.id.no_complete_layout, "field 'no_complete_layout'", LinearLayout.class);
        target.no_complete_num = Utils.findRequiredViewAsType(source, R.id.no_complete_num, "field 'no_complete_num'", TextView.class);
        target.attendance_rate_progress = Utils.findRequiredViewAsType(source, R.id.attendance_rate_progress, "field 'attendance_rate_progress'", CircularProgressView.class);
        target.attendance_rate = Utils.findRequiredViewAsType(source, R.id.attendance_rate, "field 'attendance_rate'", TextView.class);
        target.attendance_rate_unit = Utils.findRequiredViewAsType(source, R.id.attendance_rate_unit, "field 'attendance_rate_unit'", TextView.class);
        target.attendance_layout = Utils.findRequiredViewAsType(source, R.id.attendance_layout, "field 'attendance_layout'", LinearLayout.class);
        target.attendance_num = Utils.findRequiredViewAsType(source, R.id.attendance_num, "field 'attendance_num'", TextView.class);
        target.no_attendance_layout = Utils.findRequiredViewAsType(source, R.id.no_attendance_layout, "field 'no_attendance_layout'", LinearLayout.class);
        target.no_attendance_num = Utils.findRequiredViewAsType(source, R.id.no_attendance_num, "field 'no_attendance_num'", TextView.class);
        target.knowledge_and_acc = Utils.findRequiredViewAsType(source, R.id.knowledge_and_acc, "field 'knowledge_and_acc'", TextView.class);
        // Both RecyclerView fields only get their view here; layout managers and adapters are not
        // set by this binding.
        target.knowledge_recycle = Utils.findRequiredViewAsType(source, R.id.knowledge_recycle, "field 'knowledge_recycle'", RecyclerView.class);
        target.need_care_num = Utils.findRequiredViewAsType(source, R.id.need_care_num, "field 'need_care_num'", TextView.class);
        target.copy_need_care_stu = Utils.findRequiredViewAsType(source, R.id.copy_need_care_stu, "field 'copy_need_care_stu'", TextView.class);
        target.need_care_stu_recycle = Utils.findRequiredViewAsType(source, R.id.need_care_stu_recycle, "field 'need_care_stu_recycle'", RecyclerView.class);
        target.no_data_no_top_ll = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'no_data_no_top_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StudyReportFragment target = this.target;
        // Throwing instead of returning makes a second unbind on one binding an error rather than
        // a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding is marked spent while the local copy still
        // reaches the fragment below.
        this.target = null;

        // Nulling every field drops the fragment's references to the view tree; any later use of
        // these fields sees null.
        target.loading_layout = null;
        target.add_work_img = null;
        target.live_course_sr = null;
        target.teaching_act_num = null;
        target.complete_rate_progress = null;
        target.complete_rate = null;
        target.complete_rate_unit = null;
        target.complete_layout = null;
        target.complete_num = null;
        target.no_complete_layout = null;
        target.no_complete_num = null;
        target.attendance_rate_progress = null;
        target.attendance_rate = null;
        target.attendance_rate_unit = null;
        target.attendance_layout = null;
        target.attendance_num = null;
        target.no_attendance_layout = null;
        target.no_attendance_num = null;
        target.knowledge_and_acc = null;
        target.knowledge_recycle = null;
        target.need_care_num = null;
        target.copy_need_care_stu = null;
        target.need_care_stu_recycle = null;
        target.no_data_no_top_ll = null;
    }
}
