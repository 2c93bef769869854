/*
 * Connects a student-detail row holder to its twelve views. The constructor finds each view by id
 * in the row view and assigns it to the holder, and unbind nulls every field. Two field names
 * differ from their ids: stu_name fills student_name, and exp_layout fills explain_layout. Every
 * id must exist with the expected class, or the lookup fails.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaObjWorkStuDetailAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a later unbind can detect that it was already called.
   */
  private TeaObjWorkStuDetailAdapter.Vh target;

  @UiThread
  public TeaObjWorkStuDetailAdapter$Vh_ViewBinding(TeaObjWorkStuDetailAdapter.Vh target,
      View source) {
    this.target = target;

    // The id stu_name is stored in the field student_name, so a search by the id alone will not
    // find this field.
    target.student_name = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'student_name'", TextView.class);
    target.stu_id = Utils.findRequiredViewAsType(source, R.id.stu_id, "field 'stu_id'", TextView.class);
    target.bj_text = Utils.findRequiredViewAsType(source, R.id.bj_text, "field 'bj_text'", TextView.class);
    target.dh_text = Utils.findRequiredViewAsType(source, R.id.dh_text, "field 'dh_text'", TextView.class);
    target.bf_text = Utils.findRequiredViewAsType(source, R.id.bf_text, "field 'bf_text'", TextView.class);
    target.rate_text = Utils.findRequiredViewAsType(source, R.id.rate_text, "field 'rate_text'", TextView.class);
    target.sub_time = Utils.findRequiredViewAsType(source, R.id.sub_time, "field 'sub_time'", TextView.class);
    target.use_time = Utils.findRequiredViewAsType(source, R.id.use_time, "field 'use_time'", TextView.class);
    target.item_text = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'item_text'", TextView.class);
    target.exp_text = Utils.findRequiredViewAsType(source, R.id.exp_text, "field 'exp_text'", TextView.class);
    // The id exp_layout is stored in explain_layout; the adapter shows or hides this container
    // depending on submission.
    target.explain_layout = Utils.findRequiredViewAsType(source, R.id.exp_layout, "field 'explain_layout'", LinearLayout.class);
    target.stu_result_detail_layout = Utils.findRequiredViewAsType(source, R.id.stu_result_detail_layout, "field 'stu_result_detail_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaObjWorkStuDetailAdapter.Vh target = this.target;
    // Throws if the bindings were already cleared, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.student_name = null;
    target.stu_id = null;
    target.bj_text = null;
    target.dh_text = null;
    target.bf_text = null;
    target.rate_text = null;
    target.sub_time = null;
    target.use_time = null;
    target.item_text = null;
    target.exp_text = null;
    target.explain_layout = null;
    target.stu_result_detail_layout = null;
  }
}
