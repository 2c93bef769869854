/*
 * Fills a TeacherClassAdapter.Vh holder's view fields for Butter Knife and clears them again. The
 * constructor finds each required child view in the inflated row by id and stores it on the
 * holder, and unbind sets every one of those fields back to null. The two calls must run in that
 * order, and unbind works once per instance.
 */
package com.norvolix.studyapp.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeacherClassAdapter$Vh_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a second unbind call is detected.
   */
  private TeacherClassAdapter.Vh target;

  public TeacherClassAdapter$Vh_ViewBinding(TeacherClassAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if the id is missing from
    // source or the view has another class, so the row layout must contain all nine ids.
    target.has_class_text = Utils.findRequiredViewAsType(source, R.id.has_class_text, "field 'has_class_text'", TextView.class);
    target.teacher_class_title = Utils.findRequiredViewAsType(source, R.id.teacher_class_title, "field 'teacher_class_title'", TextView.class);
    target.teacher_name_text = Utils.findRequiredViewAsType(source, R.id.teacher_name_text, "field 'teacher_name_text'", TextView.class);
    target.assistant_layout = Utils.findRequiredViewAsType(source, R.id.assistant_layout, "field 'assistant_layout'", LinearLayout.class);
    target.assistant_name_text = Utils.findRequiredViewAsType(source, R.id.assistant_name_text, "field 'assistant_name_text'", TextView.class);
    target.call_btn = Utils.findRequiredViewAsType(source, R.id.call_btn, "field 'call_btn'", TextView.class);
    target.activity_num_text = Utils.findRequiredViewAsType(source, R.id.activity_num_text, "field 'activity_num_text'", TextView.class);
    target.node_info_tv = Utils.findRequiredViewAsType(source, R.id.node_info_tv, "field 'node_info_tv'", TextView.class);
    target.teacher_class_item = Utils.findRequiredViewAsType(source, R.id.teacher_class_item, "field 'teacher_class_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeacherClassAdapter.Vh target = this.target;
    // Because target is cleared before the fields, a repeated unbind stops here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.has_class_text = null;
    target.teacher_class_title = null;
    target.teacher_name_text = null;
    target.assistant_layout = null;
    target.assistant_name_text = null;
    target.call_btn = null;
    target.activity_num_text = null;
    target.node_info_tv = null;
    target.teacher_class_item = null;
  }
}
