/*
 * Ties the eight view fields of the student result row holder to the views with matching ids under
 * the row's root, and clears them all on unbind. The field student_name is bound to the view id
 * stu_name, so the field name and the id differ. Each lookup throws if its id is missing or the
 * view is of the wrong class, and a second unbind throws.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

@UiThread
public class TeaTestStuDetailAdapter$Vh_ViewBinding implements Unbinder {
  private TeaTestStuDetailAdapter.Vh target;

  @UiThread
  public TeaTestStuDetailAdapter$Vh_ViewBinding(TeaTestStuDetailAdapter.Vh target, View source) {
    this.target = target;

    // The field is student_name, but the id looked up is stu_name; renaming either side must keep
    // this pairing.
    target.student_name = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'student_name'", TextView.class);
    target.stu_id = Utils.findRequiredViewAsType(source, R.id.stu_id, "field 'stu_id'", TextView.class);
    target.rate_text = Utils.findRequiredViewAsType(source, R.id.rate_text, "field 'rate_text'", TextView.class);
    target.sub_time = Utils.findRequiredViewAsType(source, R.id.sub_time, "field 'sub_time'", TextView.class);
    target.use_time = Utils.findRequiredViewAsType(source, R.id.use_time, "field 'use_time'", TextView.class);
    target.can_use_times = Utils.findRequiredViewAsType(source, R.id.can_use_times, "field 'can_use_times'", TextView.class);
    target.add_image = Utils.findRequiredViewAsType(source, R.id.add_image, "field 'add_image'", ImageView.class);
    target.add_time_layout = Utils.findRequiredViewAsType(source, R.id.add_time_layout, "field 'add_time_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaTestStuDetailAdapter.Vh target = this.target;
    // Clearing the stored target first makes a repeated unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.student_name = null;
    target.stu_id = null;
    target.rate_text = null;
    target.sub_time = null;
    target.use_time = null;
    target.can_use_times = null;
    target.add_image = null;
    target.add_time_layout = null;
  }
}
