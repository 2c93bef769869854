/*
 * Binds the four TextViews of one student row, holding the name, the code, the completion state
 * and the submit time. unbind clears them and guards against being called twice.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaSurveyStuDetailAdapter$Vh_ViewBinding implements Unbinder {
  private TeaSurveyStuDetailAdapter.Vh target;

  @UiThread
  public TeaSurveyStuDetailAdapter$Vh_ViewBinding(TeaSurveyStuDetailAdapter.Vh target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is missing or is not a TextView, so binding fails as soon as
    // a row is created if the layout lacks any of them.
    target.stu_name = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stu_name'", TextView.class);
    target.stu_code = Utils.findRequiredViewAsType(source, R.id.stu_code, "field 'stu_code'", TextView.class);
    target.stu_state = Utils.findRequiredViewAsType(source, R.id.stu_state, "field 'stu_state'", TextView.class);
    target.sub_time = Utils.findRequiredViewAsType(source, R.id.sub_time, "field 'sub_time'", TextView.class);
  }

  @Override
  public void unbind() {
    TeaSurveyStuDetailAdapter.Vh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what causes a second unbind to throw instead of silently doing
    // nothing.
    this.target = null;

    target.stu_name = null;
    target.stu_code = null;
    target.stu_state = null;
    target.sub_time = null;
  }
}
