/*
 * Connects one inflated classroom card to the eight view fields of ClassroomAdapter's holder, and
 * clears them again. The constructor looks up and casts each required id, throwing if one is
 * missing or has another type. unbind nulls the same fields and can run only once, because the
 * cleared target makes a second call throw.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomAdapter$Vh_ViewBinding implements Unbinder {
  private ClassroomAdapter.Vh target;

  public ClassroomAdapter$Vh_ViewBinding(ClassroomAdapter.Vh target,
      View source) {
    this.target = target;

    // The quoted field names appear in the exception message, so keep them matching the holder's
    // field names, including node_info_tv.
    target.screenTx = Utils.findRequiredViewAsType(source, R.id.screen_tx, "field 'screenTx'", TextView.class);
    target.cdCourseName = Utils.findRequiredViewAsType(source, R.id.cd_course_name, "field 'cdCourseName'", TextView.class);
    target.cdCourseState = Utils.findRequiredViewAsType(source, R.id.cd_course_state, "field 'cdCourseState'", TextView.class);
    target.cdCourseTeacher = Utils.findRequiredViewAsType(source, R.id.cd_course_teacher, "field 'cdCourseTeacher'", TextView.class);
    target.cdCourseTa = Utils.findRequiredViewAsType(source, R.id.cd_course_ta, "field 'cdCourseTa'", TextView.class);
    target.cdCourseTime = Utils.findRequiredViewAsType(source, R.id.cd_course_time, "field 'cdCourseTime'", TextView.class);
    target.node_info_tv = Utils.findRequiredViewAsType(source, R.id.node_info_tv, "field 'node_info_tv'", TextView.class);
    target.classroomCd = Utils.findRequiredViewAsType(source, R.id.classroom_cd, "field 'classroomCd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassroomAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the card's views be released while the holder object may still
    // exist.
    target.screenTx = null;
    target.cdCourseName = null;
    target.cdCourseState = null;
    target.cdCourseTeacher = null;
    target.cdCourseTa = null;
    target.cdCourseTime = null;
    target.node_info_tv = null;
    target.classroomCd = null;
  }
}
