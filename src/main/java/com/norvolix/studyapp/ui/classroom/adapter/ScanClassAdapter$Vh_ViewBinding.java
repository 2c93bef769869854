/*
 * Looks up the six view fields of a ScanClassAdapter.Vh holder by id in a source view, casts each
 * to its expected widget type, and clears them again on unbind. The constructor must run on the UI
 * thread before the holder's fields are read. Unbind works only once, because the target reference
 * is dropped and a second call throws.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ScanClassAdapter$Vh_ViewBinding implements Unbinder {
  private ScanClassAdapter.Vh target;

  @UiThread
  public ScanClassAdapter$Vh_ViewBinding(ScanClassAdapter.Vh target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the inflated layout or the
    // view has another type, so the layout and the holder's field types must match.
    target.screenTx = Utils.findRequiredViewAsType(source, R.id.screen_tx, "field 'screenTx'", TextView.class);
    target.cdCourseName = Utils.findRequiredViewAsType(source, R.id.cd_course_name, "field 'cdCourseName'", TextView.class);
    target.cdCourseTeacher = Utils.findRequiredViewAsType(source, R.id.cd_course_teacher, "field 'cdCourseTeacher'", TextView.class);
    target.cdCourseTa = Utils.findRequiredViewAsType(source, R.id.cd_course_ta, "field 'cdCourseTa'", TextView.class);
    target.classroomCd = Utils.findRequiredViewAsType(source, R.id.classroom_cd, "field 'classroomCd'", CardView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanClassAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes any later unbind call fail the null
    // check above.
    this.target = null;

    target.screenTx = null;
    target.cdCourseName = null;
    target.cdCourseTeacher = null;
    target.cdCourseTa = null;
    target.classroomCd = null;
    target.rl = null;
  }
}
