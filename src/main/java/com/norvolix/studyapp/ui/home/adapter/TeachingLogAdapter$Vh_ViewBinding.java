/*
 * Binds the five TextView fields of one teaching-log row holder from its inflated row view, and
 * clears them again on unbind. The holder's constructor starts the binding through
 * ButterKnife.bind.
 */
package com.norvolix.studyapp.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeachingLogAdapter$Vh_ViewBinding implements Unbinder {
  private TeachingLogAdapter.Vh target;

  public TeachingLogAdapter$Vh_ViewBinding(TeachingLogAdapter.Vh target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view there is not a TextView. The
    // quoted text names the field in that error.
    target.teachingName = Utils.findRequiredViewAsType(source, R.id.teaching_name, "field 'teachingName'", TextView.class);
    target.teachingTeacherName = Utils.findRequiredViewAsType(source, R.id.teaching_teacher_name, "field 'teachingTeacherName'", TextView.class);
    target.teachingData = Utils.findRequiredViewAsType(source, R.id.teaching_data, "field 'teachingData'", TextView.class);
    target.teachingCourse = Utils.findRequiredViewAsType(source, R.id.teaching_course, "field 'teachingCourse'", TextView.class);
    target.teachingBtn = Utils.findRequiredViewAsType(source, R.id.teaching_btn, "field 'teachingBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachingLogAdapter.Vh target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teachingName = null;
    target.teachingTeacherName = null;
    target.teachingData = null;
    target.teachingCourse = null;
    target.teachingBtn = null;
  }
}
