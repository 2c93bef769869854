/*
 * Binds and releases the activity's annotated view fields. The constructors look up each id in a
 * source view and assign the view to the matching field, and unbind clears them again. The
 * single-argument constructor searches the window's decor view, so it must run after the content
 * view is set.
 */
package com.norvolix.studyapp.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.view.TestSeekBar;

public class TeachingMakeLogActivity_ViewBinding implements Unbinder {
  private TeachingMakeLogActivity target;

  @UiThread
  public TeachingMakeLogActivity_ViewBinding(TeachingMakeLogActivity target) {
    // The whole window's decor view is the search root, so every id must exist in the inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachingMakeLogActivity_ViewBinding(TeachingMakeLogActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // field name goes into that error message.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", LinearLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barSureImg = Utils.findRequiredViewAsType(source, R.id.bar_sure_img, "field 'barSureImg'", ImageView.class);
    target.barSureTx = Utils.findRequiredViewAsType(source, R.id.bar_sure_tx, "field 'barSureTx'", TextView.class);
    target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
    target.makeName = Utils.findRequiredViewAsType(source, R.id.make_name, "field 'makeName'", TextView.class);
    target.makeTeacher = Utils.findRequiredViewAsType(source, R.id.make_teacher, "field 'makeTeacher'", TextView.class);
    target.makeData = Utils.findRequiredViewAsType(source, R.id.make_data, "field 'makeData'", TextView.class);
    target.makeCourse = Utils.findRequiredViewAsType(source, R.id.make_course, "field 'makeCourse'", TextView.class);
    target.lookLl = Utils.findRequiredViewAsType(source, R.id.look_ll, "field 'lookLl'", LinearLayout.class);
    target.seekFinish = Utils.findRequiredViewAsType(source, R.id.seek_finish, "field 'seekFinish'", TestSeekBar.class);
    target.makeFinishEdit = Utils.findRequiredViewAsType(source, R.id.make_finish_edit, "field 'makeFinishEdit'", EditText.class);
    target.seekAccept = Utils.findRequiredViewAsType(source, R.id.seek_accept, "field 'seekAccept'", TestSeekBar.class);
    target.makeAcceptEdit = Utils.findRequiredViewAsType(source, R.id.make_accept_edit, "field 'makeAcceptEdit'", EditText.class);
    target.finishNum = Utils.findRequiredViewAsType(source, R.id.finish_num, "field 'finishNum'", TextView.class);
    target.acceptNum = Utils.findRequiredViewAsType(source, R.id.accept_num, "field 'acceptNum'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachingMakeLogActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views, so any later access sees
    // null.
    target.barBack = null;
    target.barTitle = null;
    target.barSureImg = null;
    target.barSureTx = null;
    target.barSure = null;
    target.makeName = null;
    target.makeTeacher = null;
    target.makeData = null;
    target.makeCourse = null;
    target.lookLl = null;
    target.seekFinish = null;
    target.makeFinishEdit = null;
    target.seekAccept = null;
    target.makeAcceptEdit = null;
    target.finishNum = null;
    target.acceptNum = null;
  }
}
