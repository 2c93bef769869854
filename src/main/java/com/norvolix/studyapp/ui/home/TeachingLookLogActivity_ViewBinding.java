/*
 * Connects TeachingLookLogActivity to its layout by looking up each of its 24 annotated view
 * fields by id under a source view and assigning the result. Utils.findRequiredViewAsType fails
 * with a message naming the field when a view is missing or has the wrong type. unbind reverses
 * the process by setting the same fields back to null. It may run once per binder, because a
 * second call finds no target and throws.
 */
package com.norvolix.studyapp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.view.TestSeekBar;

public class TeachingLookLogActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept so that unbind can clear its fields. null means the bindings have
   * already been cleared.
   */
  private TeachingLookLogActivity target;

  /**
   * Uses the activity's decor view as the search root, so every view in the window can be found.
   */
  @UiThread
  public TeachingLookLogActivity_ViewBinding(TeachingLookLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds all fields in one pass. If any lookup fails, construction stops there and the remaining
   * fields are left unassigned.
   */
  @UiThread
  public TeachingLookLogActivity_ViewBinding(TeachingLookLogActivity target, View source) {
    this.target = target;

    target.barBackImg = Utils.findRequiredViewAsType(source, R.id.bar_back_img, "field 'barBackImg'", ImageView.class);
    target.barBackTx = Utils.findRequiredViewAsType(source, R.id.bar_back_tx, "field 'barBackTx'", TextView.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSureImg = Utils.findRequiredViewAsType(source, R.id.bar_sure_img, "field 'barSureImg'", ImageView.class);
    target.barSureTx = Utils.findRequiredViewAsType(source, R.id.bar_sure_tx, "field 'barSureTx'", TextView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    target.makeName = Utils.findRequiredViewAsType(source, R.id.make_name, "field 'makeName'", TextView.class);
    target.makeTeacher = Utils.findRequiredViewAsType(source, R.id.make_teacher, "field 'makeTeacher'", TextView.class);
    target.makeData = Utils.findRequiredViewAsType(source, R.id.make_data, "field 'makeData'", TextView.class);
    target.makeCourse = Utils.findRequiredViewAsType(source, R.id.make_course, "field 'makeCourse'", TextView.class);
    target.logFinish = Utils.findRequiredViewAsType(source, R.id.log_finish, "field 'logFinish'", LinearLayout.class);
    target.makeState = Utils.findRequiredViewAsType(source, R.id.make_state, "field 'makeState'", TextView.class);
    target.makeTeacherUn = Utils.findRequiredViewAsType(source, R.id.make_teacher_un, "field 'makeTeacherUn'", TextView.class);
    target.makeDataUn = Utils.findRequiredViewAsType(source, R.id.make_data_un, "field 'makeDataUn'", TextView.class);
    target.makeCourseUn = Utils.findRequiredViewAsType(source, R.id.make_course_un, "field 'makeCourseUn'", TextView.class);
    target.logUnFinish = Utils.findRequiredViewAsType(source, R.id.log_un_finish, "field 'logUnFinish'", LinearLayout.class);
    target.makeTip = Utils.findRequiredViewAsType(source, R.id.make_tip, "field 'makeTip'", TextView.class);
    target.lookLl = Utils.findRequiredViewAsType(source, R.id.look_ll, "field 'lookLl'", LinearLayout.class);
    target.seekFinish = Utils.findRequiredViewAsType(source, R.id.seek_finish, "field 'seekFinish'", TestSeekBar.class);
    target.makeFinishEdit = Utils.findRequiredViewAsType(source, R.id.make_finish_edit, "field 'makeFinishEdit'", TextView.class);
    target.seekAccept = Utils.findRequiredViewAsType(source, R.id.seek_accept, "field 'seekAccept'", TestSeekBar.class);
    target.makeAcceptEdit = Utils.findRequiredViewAsType(source, R.id.make_accept_edit, "field 'makeAcceptEdit'", TextView.class);
    target.lookText = Utils.findRequiredViewAsType(source, R.id.look_text, "field 'lookText'", TextView.class);
  }

  /**
   * Reads the target and then clears it before touching the fields. Any later call therefore sees
   * null and throws IllegalStateException instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeachingLookLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null means the activity no longer holds references to the views found
    // at bind time.
    target.barBackImg = null;
    target.barBackTx = null;
    target.barBack = null;
    target.barTitle = null;
    target.barSureImg = null;
    target.barSureTx = null;
    target.barSure = null;
    target.makeName = null;
    target.makeTeacher = null;
    target.makeData = null;
    target.makeCourse = null;
    target.logFinish = null;
    target.makeState = null;
    target.makeTeacherUn = null;
    target.makeDataUn = null;
    target.makeCourseUn = null;
    target.logUnFinish = null;
    target.makeTip = null;
    target.lookLl = null;
    target.seekFinish = null;
    target.makeFinishEdit = null;
    target.seekAccept = null;
    target.makeAcceptEdit = null;
    target.lookText = null;
  }
}
